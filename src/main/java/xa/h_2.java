/*
 * Parses text to Integer or Double, yielding null instead of throwing on unparseable input.
 */
package xa;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    public static Integer Q(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Double O(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
