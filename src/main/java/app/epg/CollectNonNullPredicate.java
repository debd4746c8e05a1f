/*
 * Wraps a function: each call to b applies it and collects any non-null result into a shared
 * CopyOnWriteArrayList, which accepts adds from several threads.
 */
package app.epg;

import java.util.concurrent.CopyOnWriteArrayList;

import common.AppConstants;

public final class CollectNonNullPredicate extends qa.h_2 implements pa.l_2 {
    public final pa.l_2<Object, Object> $function;
    public final CopyOnWriteArrayList<Object> $results;

    public CollectNonNullPredicate(pa.l_2<Object, Object> function1, CopyOnWriteArrayList<Object> copyOnWriteArrayList) {
        super(1);
        this.$function = function1;
        this.$results = copyOnWriteArrayList;
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object result = this.$function.b(obj);
            if (result != null) {
                this.$results.add(result);
            }
        } catch (Exception e) {
            // Failures are swallowed, so one bad element does not stop the others, and interrupts
            // are not logged.
            if (!(e instanceof InterruptedException)) {
                AppConstants.logError(null, e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
