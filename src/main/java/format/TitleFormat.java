package format;

/** The text lowercased in the default locale; both hidden keys are discarded. */
public final class TitleFormat {

    private TitleFormat() {
    }

    public static String decorate(long prefixKey, String text, long suffixKey) {
        return text.toLowerCase(java.util.Locale.getDefault());
    }
}
