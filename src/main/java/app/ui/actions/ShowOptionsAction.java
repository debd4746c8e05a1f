/*
 * Opens the options dialog for the key captured at construction, offering three boolean
 * preferences from AppPrefs.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import app.settings.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import options.OptionsDialog;
import prefs.BoolPref;

public final class ShowOptionsAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ String $key;

    public ShowOptionsAction(Activity activity, String str) {
        super(0);
        this.$key = str;
        this.$activity = activity;
    }

    @Override // Function0
    public Object invoke() {
        OptionsDialog.Launcher launcher = OptionsDialog.launcher;
        // The list is built anew on each invoke, in the fixed order primary, secondary, extra, and
        // is handed to the launcher with the activity and key.
        List options = bb.a_2.z(new BoolPref[]{AppPrefs.primaryOption, AppPrefs.secondaryOption, AppPrefs.extraOption});
        Activity activity = this.$activity;
        OptionsDialog.Launcher.show(activity, this.$key, options);
        return Unit.INSTANCE;
    }
}
