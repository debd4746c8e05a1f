/*
 * A stateless supplier that always returns Boolean.TRUE; MenuItem stores its shared instance as
 * the visible supplier when defaultsMask has bit 0x20.
 */
package studio.daldefen.ottnavigator;

import pa.Function0;
import qa.Lambda;

public final class TrueSupplier extends Lambda implements Function0 {

    public static final TrueSupplier instance = new TrueSupplier();

    public TrueSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
