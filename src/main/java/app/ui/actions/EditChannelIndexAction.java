/*
 * Places the channel-number prompt behind the app's editing restriction. It mirrors
 * EditChannelAction3, but the guarded step is a ChannelNumberAction prefilled with the stored
 * index. The prompt opens directly if any of three checks fails: the restrictEditing preference,
 * the app's isEditingRestricted flag or ActivityRunner.isRestricted(2). Otherwise the restriction
 * message is shown first, and the prompt goes to an access request wrapped in CallbackRunner.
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

public final class EditChannelIndexAction extends Lambda implements Function0 {
    public final Activity activity;
    public final int index;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<ChannelMenu, Unit> onOptionSelected;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        int i10 = this.index;
        Channel channel = this.channel;
        Function0<Unit> function0 = this.onDone;
        Function1<Channel, Unit> function1 = this.onChannelChanged;
        Function1<ChannelMenu, Unit> function12 = this.onOptionSelected;
        // The stored index becomes the number prefilled in the prompt. For example, 7 shows "7".
        ChannelNumberAction channelNumberAction = new ChannelNumberAction(i10, activity, function0, function1, function12, channel);
        // The preference is read with default true, so an unset preference does not skip the
        // restriction checks.
        if (Preferences.restrictEditing.get(true)) {
            OttApp ottApp = OttApp.INSTANCE;
            if (OttApp.Companion.get().isEditingRestricted()) {
                ActivityRunner activityRunner = ActivityRunner.INSTANCE;
                if (ActivityRunner.isRestricted(2)) {
                    boolean dialogsReady = DialogHelper.initialized;
                    // The message comes before the access request on the restricted path only.
                    // Every other branch opens the prompt without any message.
                    DialogHelper.showMessage(activity, OttApp.Companion.get().getString(R.string.editing_is_restricted), null);
                    // The code 2 here matches the isRestricted check above, and the same prompt
                    // instance is wrapped.
                    ActivityRunner.requestAccess(activity, 2, true, new CallbackRunner(channelNumberAction));
                } else {
                    channelNumberAction.invoke();
                }
            } else {
                channelNumberAction.invoke();
            }
        } else {
            channelNumberAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public EditChannelIndexAction(int i10, Activity activity, Function0<Unit> function0, Function1<Channel, Unit> function1, Function1<ChannelMenu, Unit> function12, Channel channel) {
        super(0);
        this.activity = activity;
        this.index = i10;
        this.channel = channel;
        this.onDone = function0;
        this.onChannelChanged = function1;
        this.onOptionSelected = function12;
    }
}
