/*
 * Hands each call to Kotlin's StringsKt text functions, so Java callers get the same matching,
 * with case ignored when asked.
 */
package text;

import kotlin.text.StringsKt;

public class ReplaceUtils {
    protected ReplaceUtils() {
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** s repeated count times (count comes first). */
    public static String repeat(int count, String s) {
        // Count comes first here but second in Kotlin's repeat, which throws
        // IllegalArgumentException for a negative count; a count of 0 gives an empty string.
        return StringsKt.repeat(s, count);
    }
}
