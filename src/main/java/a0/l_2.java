/*
 * Rounds float and double values to int through Kotlin's roundToInt.
 */
package a0;

import kotlin.math.MathKt;

public final class l_2 {
    private l_2() {
    }

    public static int n(float value) {
        return MathKt.roundToInt(value);
    }

    public static int m(double value) {
        return MathKt.roundToInt(value);
    }
}
