/*
 * Forwards to Kotlin's take, takeLast and windowed; take and takeLast throw for a negative n.
 */
package xa;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static String M0(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence L0(int n, CharSequence s) {
        return StringsKt.take(s, n);
    }

    public static String N0(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    /**
     * Uses step 1 and drops partial windows: n=2 on "abc" gives ["ab", "bc"].
     */
    public static ArrayList<String> H0(int n, CharSequence s) {
        return (ArrayList<String>) StringsKt.windowed(s, n, 1, false);
    }
}
