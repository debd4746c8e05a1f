/*
 * Each time it is invoked, creates a new SettingsDialog and shows it on the captured activity,
 * with null as the second argument to show.
 */
package app.ui.actions;

import android.app.Activity;

import app.settings.SettingsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDialogAction extends Lambda implements Function0 {
    public OpenDialogAction(Activity activity) { super(0); this.activity = activity; }
    public final Activity activity;

    @Override
    public final Object invoke() {
        SettingsDialog dialog = new SettingsDialog();
        dialog.show(this.activity, null);
        return Unit.INSTANCE;
    }
}
