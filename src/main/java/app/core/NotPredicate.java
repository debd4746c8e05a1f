/*
 * Channel predicate that returns the negation of c0_2.b applied to the channel prefs' hidden value
 * and Boolean.TRUE. INSTANCE is one shared instance.
 */
package app.core;

import channel.Channel;

public final class NotPredicate extends qa.h_2 implements pa.l_2 {
    public static final NotPredicate INSTANCE = new NotPredicate();

    public NotPredicate() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        return !androidx.lifecycle.c0_2.b(((Channel) obj).getPrefs().hidden, Boolean.TRUE);
    }
}
