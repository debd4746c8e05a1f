/*
 * Holds a shared volatile int whose toString gives it in base 16, for example 26 becomes "1a".
 * IsFlagSetSupplier tests its 2 bit.
 */
package app.background;

import a0.t0_2;

public final class HexCounter {
    public static final HexCounter INSTANCE = new HexCounter();
    public static volatile int value;

    @Override
    public final String toString() {
        int current = value;
        t0_2.e(16);
        return Integer.toString(current, 16);
    }
}
