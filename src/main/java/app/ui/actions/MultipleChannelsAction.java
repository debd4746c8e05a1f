package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Opens the menu of actions on many channels of the group. */
public final class MultipleChannelsAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final ChannelGroup group;

    public MultipleChannelsAction(Activity activity, Function0 callback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        ChannelMenus.showCategoryMenu(activity, callback, null, group);
        return fa.g_2.a;
    }
}
