/*
 * Static forwards to Kotlin's CharSequence helpers for searching, splitting, trimming and
 * substring extraction. Several take a mask whose bits replace caller arguments with defaults, and
 * several fall back to the input itself when a delimiter is absent.
 */
package xa;

import java.util.List;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean b0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean c0(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean w0(CharSequence s, char c) {
        return StringsKt.startsWith(s, c, false);
    }

    public static CharSequence G0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /**
     * Mask bit 4 sets the limit to 0, meaning no limit; for example, mask 4 with limit 2 still
     * splits "a,b,c" into three parts.
     */
    public static List<String> t0(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> u0(CharSequence s, String[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static wa.v_2 v0(CharSequence s, char[] delimiters) {
        // Splits lazily and passes an identity mapping, so each part comes through unchanged.
        return new wa.v_2(StringsKt.splitToSequence(s, delimiters, false, 0), (pa.l_2) x -> x);
    }

    public static String z0(String s, char c, String missing) {
        return StringsKt.substringAfter(s, c, missing);
    }

    /**
     * When the delimiter is missing, the whole input is returned, as C0, D0 and F0 also do.
     */
    public static String A0(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String B0(String s, char c, String missing) {
        return StringsKt.substringAfterLast(s, c, missing);
    }

    public static String C0(String s, char c) {
        return StringsKt.substringBefore(s, c, s);
    }

    public static String D0(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String E0(String s, char c, String missing) {
        return StringsKt.substringBeforeLast(s, c, missing);
    }

    public static String F0(String s, String delimiter) {
        return StringsKt.substringBeforeLast(s, delimiter, s);
    }

    /**
     * The slice includes the character at range.j because substring's end is exclusive: i=1, j=3
     * on "abcdef" gives "bcd".
     */
    public static String y0(String s, ua.f_2 range) {
        return s.substring(range.i, range.j + 1);
    }

    /**
     * Bit 2 resets start to 0 and bit 4 forces a case-sensitive search; mask 6 searching "xAx" for
     * 'a' starts at 0, matches case exactly and returns -1.
     */
    public static int h0(CharSequence s, char c, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int i0(CharSequence s, String str, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, str, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * Searches backward from the last index, case-sensitively.
     */
    public static int l0(CharSequence s, String str, int mask) {
        return StringsKt.lastIndexOf(s, str, StringsKt.getLastIndex(s), false);
    }
}
