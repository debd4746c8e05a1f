/*
 * Holds the activity, the two callbacks and the group. When invoked, it hands them unchanged to
 * ChannelMenus.showChannelOptions.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;
import pa.Function1;

/** Leaving the category dialog without a choice reopens the group's options menu. */
public final class MoveConfirmAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final Function1 moveCallback;
    private final ChannelGroup group;

    public MoveConfirmAction(Activity activity, Function0 callback, Function1 moveCallback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.moveCallback = moveCallback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        // The same callbacks are passed back, so the reopened menu reports to the same listeners
        // as before; each call shows a new menu.
        ChannelMenus.showChannelOptions(group, activity, callback, moveCallback);
        return kotlin.Unit.INSTANCE;
    }
}
