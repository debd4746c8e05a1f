/*
 * Constant predicate that returns Boolean.FALSE for any argument, null included, and reads no
 * state.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class FalsePredicate extends Lambda implements Function1 {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    @Override
    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }

    public FalsePredicate() {
        super(1);
    }
}
