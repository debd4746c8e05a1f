/*
 * Zero-argument action that holds an activity and a ChannelManagerDialog and, when run, calls the
 * dialog's showGuarded with that activity.
 */
package app.ui.actions;

import android.app.Activity;

public final class SettingsOpenAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final ChannelManagerDialog manager;

    public SettingsOpenAction(Activity act, ChannelManagerDialog cmd) {
        super(0);
        this.manager = cmd;
        this.activity = act;
    }

    @Override
    public final Object k() {
        this.manager.showGuarded(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
