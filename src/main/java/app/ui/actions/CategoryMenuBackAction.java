package app.ui.actions;

import android.app.Activity;

import pa.Function0;

/** Back from the categories menu: reopens the channel-manager menu. */
public final class CategoryMenuBackAction implements Function0<Object> {
    private final Activity activity;
    private final ChannelManagerDialog host;

    public CategoryMenuBackAction(Activity activity, ChannelManagerDialog host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public Object invoke() {
        new ChannelManagerMenu(activity, host).invoke();
        return fa.g_2.a;
    }
}
