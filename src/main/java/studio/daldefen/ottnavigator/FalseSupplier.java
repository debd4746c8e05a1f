/*
 * A stateless supplier that always returns Boolean.FALSE; MenuItem stores its shared instance as
 * the enabled supplier when defaultsMask has bit 0x10.
 */
package studio.daldefen.ottnavigator;

import pa.Function0;
import qa.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {

    public static final FalseSupplier instance = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
