/*
 * Deferred call that, when invoked, passes the stored group, activity and callback to
 * ChannelMenus.showSortMenu and returns Unit. The constructor takes activity and callback before
 * the group, which is a different order from the call.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import channel.ChannelGroup;
import functions.Function0;
import lambdas.Lambda;

// Hands the channel group to ChannelMenus.showSortMenu.
public final class ShowChoiceAction extends Lambda implements Function0 {
    public final ChannelGroup group;
    public final Activity activity;
    public final Function0<Unit> callback;

    public ShowChoiceAction(Activity activity, Function0 callback, ChannelGroup group) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ChannelMenus.showSortMenu(group, activity, callback);
        return Unit.INSTANCE;
    }
}
