/*
 * Runs an edit callback for one channel, going through an unlock step when editing is restricted.
 * The callback and channel are wrapped once in InvokeWithItemAction. That wrapper runs at once
 * unless all of these hold: RESTRICT_EDITING is on, the app lock is enabled, and
 * AccessGuard.isLocked(2) is true. When all three hold, a message is shown and the same wrapper
 * goes to AccessGuard.requestUnlock through CallbackRunner.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AccessGuard;
import app.core.DialogHelper;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class EditRestrictionCheck extends Lambda implements Function0 {
    public EditRestrictionCheck(Activity activity, Function1<? super Channel, Unit> onConfirm, Channel item) { super(0); this.activity = activity; this.onConfirm = (Function1<Channel, Unit>) onConfirm; this.item = item; }
    public final Activity activity;
    public final Function1<Channel, Unit> onConfirm;
    public final Channel item;

    @Override
    public final Object invoke() {
        InvokeWithItemAction invokeWithItemAction = new InvokeWithItemAction(this.onConfirm, this.item);
        // If any one of the three checks fails, control falls through to the direct invoke at the
        // end.
        if (Preferences.RESTRICT_EDITING.getBoolean(true)) {
            OttApp dVar = OttApp.instance;
            if (OttApp.AppServices.get().isLockEnabled()) {
                AccessGuard guard = AccessGuard.INSTANCE;
                if (AccessGuard.isLocked(2)) {
                    boolean enabled = DialogHelper.enabled;
                    // The restriction message is shown before the unlock request is made.
                    DialogHelper.showMessage(this.activity, OttApp.AppServices.get().getString(R.string.editing_is_restricted), null);
                    // The method returns right after the request. The wrapped callback is handed
                    // to requestUnlock, and this method does not run it itself.
                    AccessGuard.requestUnlock(this.activity, 2, true, new CallbackRunner(invokeWithItemAction));
                    return Unit.INSTANCE;
                }
            }
        }
        invokeWithItemAction.invoke();
        return Unit.INSTANCE;
    }
}
