package casing;

/** A text placed between two hidden strings. */
public final class CaseHelper {

    private CaseHelper() {
    }

    public static String lower(long prefixKey, String text, long suffixKey) {
        return strings.StringDecoder.decode(prefixKey) + text + strings.StringDecoder.decode(suffixKey);
    }
}
