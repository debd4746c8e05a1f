/*
 * When invoked, checks whether its search cycle is still the latest and only then starts a
 * SearchTask in the background with the same cycle id, queries and filter; otherwise it does
 * nothing.
 */
package app.core;

import java.util.List;

import app.common.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Starts the keyword search in the background unless a newer search cycle began meanwhile. */
public final class DelayedSearchTask extends Lambda<Unit> implements Function0<Unit> {
    public final int cycleId;
    public final List<String> queries;
    public final pa.l_2<Object, Boolean> filter;

    public DelayedSearchTask(int cycleId, List<String> queries, pa.l_2<Object, Boolean> filter) {
        super(0);
        this.cycleId = cycleId;
        this.queries = queries;
        this.filter = filter;
    }

    @Override
    public Unit invoke() {
        // A newer cycle has moved the shared counter on, so this delayed request is stale and is
        // dropped.
        if (cycleId == SearchUtils.cycleCounter.get()) {
            AppConstants.runInBackground(new SearchTask(cycleId, queries, filter));
        }
        return Unit.INSTANCE;
    }
}
