/*
 * A menu action that holds an activity and its ChannelManagerDialog. Invoking it runs a new
 * ShowHiddenCategoriesAction built from both.
 */
package app.ui.actions;

import android.app.Activity;

import pa.Function0;

/** Lists the hidden categories. */
public final class HiddenFilterAction implements Function0<Object> {
    private final Activity activity;
    private final ChannelManagerDialog host;

    public HiddenFilterAction(Activity activity, ChannelManagerDialog host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public Object invoke() {
        // A fresh action is built on each call; its k() result is dropped, and invoke always
        // returns Unit.
        new ShowHiddenCategoriesAction(activity, host).k();
        return kotlin.Unit.INSTANCE;
    }
}
