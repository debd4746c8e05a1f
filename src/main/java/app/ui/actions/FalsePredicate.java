/*
 * One-argument function that returns Boolean.FALSE for any input, null included; the single
 * INSTANCE serves every caller.
 */
package app.ui.actions;

public final class FalsePredicate extends qa.h_2 implements pa.l_2 {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    @Override
    public final Object b(Object ent) {
        Boolean wtf = Boolean.FALSE;
        return wtf;
    }
}
