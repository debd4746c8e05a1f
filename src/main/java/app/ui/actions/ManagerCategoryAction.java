/*
 * Binds a ChannelManagerDialog and an activity as a no-argument callback. Invoking it calls
 * showGuarded on the dialog with that activity and returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ManagerCategoryAction extends Lambda implements Function0 {
    public final ChannelManagerDialog dialog;
    public final Activity activity;

    @Override
    public final Object invoke() {
        this.dialog.showGuarded(activity);
        return Unit.INSTANCE;
    }

    public ManagerCategoryAction(Activity activity, ChannelManagerDialog channelManagerDialog) {
        super(0);
        this.dialog = channelManagerDialog;
        this.activity = activity;
    }
}
