package app.text;

/** The text lowercased in the default locale; both hidden keys are discarded. */
public final class DecodedConcat {

    private DecodedConcat() {
    }

    public static String concat(long prefixKey, String text, long suffixKey) {
        return text.toLowerCase(java.util.Locale.getDefault());
    }
}
