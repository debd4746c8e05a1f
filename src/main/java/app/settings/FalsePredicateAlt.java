/*
 * A second constant predicate with the same behaviour as FalsePredicate: it returns Boolean.FALSE
 * for any argument, null included, and reads no state.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class FalsePredicateAlt extends Lambda implements Function1 {
    public static final FalsePredicateAlt INSTANCE = new FalsePredicateAlt();

    @Override
    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }

    public FalsePredicateAlt() {
        super(1);
    }
}
