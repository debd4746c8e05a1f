/*
 * Shared check that reports whether bit 0x80 of HexCounter.value is set; for example, a value of
 * 0x81 yields true.
 */
package app.background;

import functions.Function0;
import runtime.Lambda;

public final class FlagEightyCheckAction extends Lambda implements Function0 {
    public static final FlagEightyCheckAction INSTANCE = new FlagEightyCheckAction();

    public FlagEightyCheckAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (HexCounter.value & 0x80) == 128;
    }
}
