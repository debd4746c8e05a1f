/*
 * Starts a delayed search. It increments SearchUtils.cycleCounter and schedules a
 * DelayedSearchTask through AppConstants.runDelayed with a delay of 500.
 */
package app.core;

import java.util.List;

import app.palette.SearchResultCallback;
import util.AppConstants;

public final class DelayedChannelLoad extends qa.h_2 implements pa.a_2 {
    public final List<String> $queries;
    public final pa.l_2<Object, Boolean> $filter;

    public DelayedChannelLoad(List list, SearchResultCallback callback) {
        super(0);
        this.$queries = list;
        this.$filter = callback;
    }

    @Override
    public final Object k() {
        // Each call gets a fresh count, which goes to the delayed task along with the terms and
        // the callback.
        int counter = SearchUtils.cycleCounter.incrementAndGet();
        AppConstants.runDelayed(Integer.valueOf(500).longValue(), new DelayedSearchTask(counter, this.$queries, this.$filter));
        return kotlin.Unit.INSTANCE;
    }
}
