/*
 * Static forwards to Kotlin string helpers for prefix, suffix, blank, equality and replacement
 * checks, each taking the ignoreCase choice from the caller except T.
 */
package xa;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean a0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean S(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean U(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /**
     * Always ignores case; two nulls count as equal.
     */
    public static boolean T(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static String X(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }
}
