package format;

/** A text placed between two hidden strings. */
public final class TitleFormat {

    private TitleFormat() {
    }

    public static String decorate(long prefixKey, String text, long suffixKey) {
        return strings.StringDecoder.decode(prefixKey) + text + strings.StringDecoder.decode(suffixKey);
    }
}
