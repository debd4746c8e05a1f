package app.text;

/** A text placed between two hidden strings. */
public final class DecodedConcat {

    private DecodedConcat() {
    }

    public static String concat(long prefixKey, String text, long suffixKey) {
        return strings.StringDecoder.decode(prefixKey) + text + strings.StringDecoder.decode(suffixKey);
    }
}
