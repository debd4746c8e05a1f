/*
 * Runs an edit for a channel unless editing is locked. All five inputs go into an
 * EditRestrictionRunner, and k() calls it directly unless the restrictEditing preference, the
 * app's restricted mode and ActivityRunner.isLocked(2) all hold.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.DialogHelper;
import app.epg.ActivityRunner;
import app.palette.ChannelMenu;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import channel.Channel;
import studio.daldefen.ottnavigator.OttApp;

public final class EditRestrictionAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final Channel item;
    public final pa.a_2<kotlin.Unit> onDone;
    public final pa.l_2<Channel, kotlin.Unit> onEdit;
    public final pa.l_2<ChannelMenu, kotlin.Unit> onSelect;

    public EditRestrictionAction(Activity a, pa.a_2 fn, pa.l_2 e, pa.l_2 s, Channel ch) {
        super(0);
        this.activity = a;
        this.item = ch;
        this.onDone = fn;
        this.onEdit = e;
        this.onSelect = s;
    }

    @Override
    public final Object k() {
        Activity a = this.activity;
        EditRestrictionRunner runner = new EditRestrictionRunner(a, this.onDone, this.onEdit, this.onSelect, this.item);
        // If any of the three checks comes back false, control falls through to an immediate
        // runner.k().
        boolean rMode = Preferences.restrictEditing.check(true);
        if (rMode) {
            boolean rAct = OttApp.AppServices.get().isRestrictedMode();
            if (rAct) {
                boolean lock = ActivityRunner.isLocked(2);
                if (lock) {
                    // When locked, the message is shown and the runner is not called here; it goes
                    // to ActivityRunner.request wrapped in a CallbackRunner.
                    String msg = OttApp.AppServices.get().getString(R.string.editing_is_restricted);
                    DialogHelper.showMessage(a, msg, null);
                    ActivityRunner.request(a, 2, true, new CallbackRunner(runner));
                } else {
                    runner.k();
                }
            } else {
                runner.k();
            }
        } else {
            runner.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}
