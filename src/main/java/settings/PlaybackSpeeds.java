package settings;

/** The speeds the player's speed menu offers, with their labels in the same order. */
public final class PlaybackSpeeds {
    public static final double[] values = {0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0, 2.5, 3.0};
    public static final String[] labels = new String[values.length];

    static {
        for (int i = 0; i < values.length; i++) {
            labels[i] = values[i] + "x";
        }
    }

    private PlaybackSpeeds() {
    }
}
