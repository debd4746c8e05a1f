package xa;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence s) {
        return n_2.G0(s);
    }

    public static String substringBefore(String s, char c) {
        return n_2.C0(s, c);
    }

    public static String substringAfter(String s, String delimiter) {
        return n_2.A0(s, delimiter);
    }

    public static List<String> split(CharSequence s, String[] delimiters, int limit, int mask) {
        return n_2.u0(s, delimiters, limit, mask);
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return n_2.b0(s, other, false);
    }
}
