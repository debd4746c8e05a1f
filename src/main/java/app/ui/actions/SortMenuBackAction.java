/*
 * Goes back from the sort-order menu by reopening the same group's options menu, with the activity
 * and callback this action was built with.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Back from the sort-order menu: reopens the group's options menu. */
public final class SortMenuBackAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final ChannelGroup group;

    public SortMenuBackAction(Activity activity, Function0 callback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        // The last argument is passed as null. The group, activity and callback are the ones held
        // here.
        ChannelMenus.showChannelOptions(group, activity, callback, null);
        return kotlin.Unit.INSTANCE;
    }
}
