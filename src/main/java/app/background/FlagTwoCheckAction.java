/*
 * Shared check that reports whether the bit worth 2 in HexCounter.value is set; a value of 3
 * yields true and 4 yields false.
 */
package app.background;

import functions.Function0;
import runtime.Lambda;

public final class FlagTwoCheckAction extends Lambda implements Function0 {
    public static final FlagTwoCheckAction INSTANCE = new FlagTwoCheckAction();

    public FlagTwoCheckAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (HexCounter.value & 2) == 2;
    }
}
