/*
 * Places the channel-move flow behind the app's editing restriction. A ChannelMoveAction is built
 * from the stored activity, channel and callbacks. It runs at once unless three checks all hold:
 * the restrictEditing preference, the app's isEditingRestricted flag and
 * ActivityRunner.isRestricted(2). When all three hold, a restriction message is shown, and the
 * action is handed to an access request, wrapped in CallbackRunner, instead of being run here.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.DialogHelper;
import app.epg.ActivityRunner;
import app.palette.ChannelMenu;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class EditChannelAction3 extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<ChannelMenu, Unit> onOptionSelected;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        Channel channel = this.channel;
        Function0<Unit> function0 = this.onDone;
        Function1<Channel, Unit> function1 = this.onChannelChanged;
        Function1<ChannelMenu, Unit> function12 = this.onOptionSelected;
        // The action is built before the checks, so the direct path and the access request use the
        // same instance.
        ChannelMoveAction channelMoveAction = new ChannelMoveAction(activity, function0, function1, function12, channel);
        // The preference is read with default true, so with no stored value the remaining checks
        // still apply.
        if (Preferences.restrictEditing.get(true)) {
            OttApp ottApp = OttApp.INSTANCE;
            if (OttApp.Companion.get().isEditingRestricted()) {
                ActivityRunner activityRunner = ActivityRunner.INSTANCE;
                if (ActivityRunner.isRestricted(2)) {
                    boolean dialogsReady = DialogHelper.initialized;
                    DialogHelper.showMessage(activity, OttApp.Companion.get().getString(R.string.editing_is_restricted), null);
                    // The code 2 matches the one given to isRestricted, so the check and the
                    // request refer to the same restriction.
                    ActivityRunner.requestAccess(activity, 2, true, new CallbackRunner(channelMoveAction));
                } else {
                    channelMoveAction.invoke();
                }
            } else {
                channelMoveAction.invoke();
            }
        } else {
            channelMoveAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public EditChannelAction3(Activity activity, Function0<Unit> function0, Function1<Channel, Unit> function1, Function1<ChannelMenu, Unit> function12, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = function0;
        this.onChannelChanged = function1;
        this.onOptionSelected = function12;
    }
}
