package casing;

/** The text lowercased in the default locale; both hidden keys are discarded. */
public final class CaseHelper {

    private CaseHelper() {
    }

    public static String lower(long prefixKey, String text, long suffixKey) {
        return text.toLowerCase(java.util.Locale.getDefault());
    }
}
