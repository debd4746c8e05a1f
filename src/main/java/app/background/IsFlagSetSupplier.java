/*
 * Returns true when the 2 bit of HexCounter.value is set: for example, a value of 6 gives true and
 * 5 gives false.
 */
package app.background;

import pa.Function0;
import qa.Lambda;

public final class IsFlagSetSupplier extends Lambda implements Function0 {
    public static final IsFlagSetSupplier INSTANCE = new IsFlagSetSupplier();

    public IsFlagSetSupplier() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        return Boolean.valueOf((HexCounter.value & 2) == 2);
    }
}
