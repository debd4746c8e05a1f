package xa;

public final class ReplaceUtils {
    private ReplaceUtils() {
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return i_2.S(s, suffix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return i_2.a0(s, prefix, ignoreCase);
    }
}
