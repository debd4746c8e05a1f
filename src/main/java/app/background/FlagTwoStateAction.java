/*
 * Tests the same bit worth 2 in HexCounter.value and returns true exactly when it is set; for
 * example, 6 gives true.
 */
package app.background;

import functions.Function0;
import runtime.Lambda;

public final class FlagTwoStateAction extends Lambda implements Function0 {
    public static final FlagTwoStateAction INSTANCE = new FlagTwoStateAction();

    public FlagTwoStateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (HexCounter.value & 2) == 2;
    }
}
