/*
 * Invoking this callback builds a ManagerCategoryAction from the activity and the
 * ChannelManagerDialog. It then constructs a ChannelDialog for the group, with no channel and that
 * action as its callback.
 */
package app.ui.actions;

import android.app.Activity;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction3 extends Lambda implements Function0 {

    public final ChannelGroup config;
    public final Activity activity;
    public final ChannelManagerDialog listener;

    public ShowDialogAction3(Activity activity, ChannelGroup channelGroup, ChannelManagerDialog channelManagerDialog) {
        super(0);
        this.activity = activity;
        this.config = channelGroup;
        this.listener = channelManagerDialog;
    }

    @Override
    public final Object invoke() {
        ManagerCategoryAction managerCategoryAction = new ManagerCategoryAction(this.activity, this.listener);
        // Unlike the channel-specific dialog, this one passes null for the channel, true for the
        // flag and 36 as the last value. The dialog object is not kept.
        new ChannelDialog(this.activity, this.config, null, managerCategoryAction, true, null, 36);
        return Unit.INSTANCE;
    }
}
