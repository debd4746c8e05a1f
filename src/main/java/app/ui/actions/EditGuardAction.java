/*
 * Gate that runs before a channel's options open. It creates a ShowChannelOptionsAction and either
 * runs it at once or holds it back behind an access request. Only when the confirmation preference
 * is on, the app reports a restricted state and isPermitted(2) is true does the gate show the
 * restriction message and request access level 2, passing the options in through CallbackRunner.
 * Every other path invokes the options directly.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.DialogHelper;
import app.epg.ActivityRunner;
import app.settings.Preferences;
import kotlin.Unit;
import channel.Channel;
import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

/**
 * Runs ShowChannelOptionsAction; when editing is restricted and access level 2 is required,
 * shows the restriction notice and asks for access first.
 */
public final class EditGuardAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel item;

    public EditGuardAction(Activity activity, Channel item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Channel item = this.item;
        Activity activity = this.activity;
        ShowChannelOptionsAction options = new ShowChannelOptionsAction(activity, item);

        // With the preference off, the restriction checks are skipped and the options open at
        // once.
        boolean prefOn = Preferences.requireConfirm.get(true);
        if (prefOn) {
            OttApp app = OttApp.instance;
            if (OttApp.AppServices.get().isRestricted()) {
                ActivityRunner runner = ActivityRunner.instance;
                if (ActivityRunner.isPermitted(2)) {
                    boolean enabled = DialogHelper.enabled;
                    String msg = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.editing_is_restricted);
                    DialogHelper.show(activity, msg, null);
                    // invoke returns right after the request, so on this path the options open
                    // only through CallbackRunner and are not invoked a second time here.
                    ActivityRunner.requestPermission(activity, 2, true, new CallbackRunner(options));
                    return Unit.INSTANCE;
                }
                options.invoke();
                return Unit.INSTANCE;
            }
        }

        options.invoke();
        return Unit.INSTANCE;
    }
}
