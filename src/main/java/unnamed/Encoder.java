package unnamed;

/** Spells an attribute tag the way it is written in a playlist line. */
public final class Encoder {
    public static final Encoder INSTANCE = new Encoder();

    private Encoder() {
    }

    public String encode(String tag) {
        return tag.trim();
    }
}
