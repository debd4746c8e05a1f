/*
 * Runs a rename for one channel, going through a guard when editing is restricted. The
 * RenameAction is built once; invoke either calls it at once or shows a message and hands it to
 * ActivityRunner.runWithGuard inside a CallbackRunner.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.DialogHelper;
import app.epg.ActivityRunner;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class EditChannelAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final Activity $activity;
    public final Channel $channel;
    public final Function0<Unit> $onDone;

    public EditChannelAction2(Activity $outer, Function0<Unit> function0, Channel channel) {
        super(0);
        this.$activity = $outer;
        this.$channel = channel;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        RenameAction doAction = new RenameAction(this.$activity, pa.Function0.of(this.$onDone), this.$channel);
        // All three tests must pass for the guarded path: editRestriction.isAllowed(true), the app
        // instance being locked, and ActivityRunner.isRestricted(2); if any one is false the
        // rename runs directly.
        if (Preferences.editRestriction.isAllowed(true) && OttApp.Companion.getInstance().isLocked() && ActivityRunner.isRestricted(2)) {
            DialogHelper.showMessage(this.$activity, OttApp.Companion.getInstance().getString(R.string.editing_is_restricted), null);
            ActivityRunner.runWithGuard(this.$activity, 2, true, new CallbackRunner(doAction));
        } else {
            doAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
