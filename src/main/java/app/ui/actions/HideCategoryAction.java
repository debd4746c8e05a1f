package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Hides the group, then refreshes the list. */
public final class HideCategoryAction implements Function0<Object> {
    private final Activity activity;
    private final Function0 callback;
    private final ChannelGroup group;

    public HideCategoryAction(Activity activity, Function0 callback, ChannelGroup group) {
        this.activity = activity;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        new ToggleHiddenAction(group).invoke();
        if (callback != null) {
            callback.invoke();
        }
        return fa.g_2.a;
    }
}
