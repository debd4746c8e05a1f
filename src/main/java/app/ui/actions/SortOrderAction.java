package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Opens the sort-order menu of the group. */
public final class SortOrderAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final ChannelGroup group;

    public SortOrderAction(Activity activity, Function0 callback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        ChannelMenus.showSortMenu(group, activity, callback);
        return fa.g_2.a;
    }
}
