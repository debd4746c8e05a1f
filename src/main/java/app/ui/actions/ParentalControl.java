/*
 * Runs as a callback that reopens the channel-manager menu for the stored dialog, unless no dialog
 * was given or the activity is already finishing.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closing a channel-manager list returns to the channel-manager menu. */
public final class ParentalControl implements Function0<Unit> {
    private final Activity activity;
    private final ChannelManagerDialog dialog;

    public ParentalControl(Activity activity, ChannelManagerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        // A null dialog or a finishing activity skips the menu, and Unit is returned either way.
        if (dialog != null && !activity.isFinishing()) {
            new ChannelManagerMenu(activity, dialog).invoke();
        }
        return Unit.INSTANCE;
    }
}
