/*
 * Clears a channel's number and asks for access first when editing is restricted. k builds a
 * ClearChannelAction and runs it at once unless all three of these hold: the restrictEditing
 * preference is on, the app services report locked, and ActivityRunner.isAllowed(2) is true. In
 * that case it shows the editing-restricted message and hands the clear action, wrapped in
 * CallbackRunner, to ActivityRunner.requestAccess.
 */
package app.ui.actions;

import android.app.Activity;
import bg.varnalan.tv.R;
import channel.Channel;
import app.epg.ActivityRunner;
import app.settings.Preferences;
import studio.daldefen.ottnavigator.OttApp;
import app.core.DialogHelper;

public final class EditChannelAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final Channel channel;

    @Override
    public final Object k() {
        ClearChannelAction clear = new ClearChannelAction(this.channel);
        if (Preferences.restrictEditing.getValue(true)) {
            OttApp app = OttApp.instance;
            if (OttApp.AppServices.get().isLocked()) {
                ActivityRunner runner = ActivityRunner.instance;
                if (ActivityRunner.isAllowed(2)) {
                    boolean enabled = DialogHelper.enabled;
                    String s_msg = OttApp.AppServices.get().getString(R.string.editing_is_restricted);
                    Activity activity = this.activity;
                    DialogHelper.showMessage(activity, s_msg, null);
                    // Here the clear runs only through CallbackRunner, so it happens only if
                    // requestAccess invokes that callback. The level 2 matches the one checked by
                    // isAllowed.
                    ActivityRunner.requestAccess(activity, 2, true, new CallbackRunner(clear));
                } else {
                    // When isAllowed(2) is false, no message or access request is made and the
                    // channel is cleared at once.
                    clear.k();
                }
            } else {
                clear.k();
            }
        } else {
            clear.k();
        }
        return kotlin.Unit.INSTANCE;
    }

    public EditChannelAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }
}
