package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;
import pa.Function1;

/** Back from the category-type menu: reopens the group's options menu. */
public final class PickerListener implements Function0<Object> {
    private final Activity activity;
    private final Function0 onDone;
    private final Function1 onPick;
    private final ChannelGroup group;

    public PickerListener(Activity activity, Function0 onDone, Function1 onPick, ChannelGroup group) {
        this.activity = activity;
        this.onDone = onDone;
        this.onPick = onPick;
        this.group = group;
    }

    @Override
    public Object invoke() {
        ChannelMenus.showChannelOptions(group, activity, onDone, onPick);
        return fa.g_2.a;
    }
}
