package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Lets the user pick the main-screen row that shows the special group. */
public final class SpecialMainScreenAction implements Function0<Object> {
    private final ChannelGroup group;
    private final Activity activity;

    public SpecialMainScreenAction(ChannelGroup group, Activity activity) {
        this.group = group;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new ShowAccessSettingsAction(group, activity).invoke();
    }
}
