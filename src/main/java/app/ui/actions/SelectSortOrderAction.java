/*
 * Saves a sort order for one group and then runs the optional callback. The value goes on the
 * group's CategoryPrefs object, and the shared cache is written afterwards so that it persists.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.CategoryPrefs;
import channel.ChannelGroup;
import pa.Function0;

/** Stores the chosen sort order (null for the default) for the group and refreshes the list. */
public final class SelectSortOrderAction implements Function0<Object> {
    private final ChannelGroup group;
    private final Activity activity;
    private final Function0 callback;
    private final Integer sortOrder;

    public SelectSortOrderAction(ChannelGroup group, Activity activity, Function0 callback, Integer sortOrder) {
        this.group = group;
        this.activity = activity;
        this.callback = callback;
        this.sortOrder = sortOrder;
    }

    @Override
    public Object invoke() {
        // The order is set on the prefs object the group returns, so the group sees it at once. A
        // null sortOrder clears it back to the default.
        CategoryPrefs prefs = group.getSourceInfo();
        prefs.sortOrder = sortOrder;
        // This must run after the assignment, or the stored cache would keep the old order.
        AppState.cache.save();
        // The callback is optional. When it is given, it runs only after the save.
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
