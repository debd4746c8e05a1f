package app.settings;

import android.app.Activity;

import com.google.android.gms.internal.cast.e0_2;

import app.displaymode.DisplayModes;

/** Which display mode DisplayModes.apply puts on an activity's window. */
public enum DisplayOption {
    /**
     * The mode the settings name now: the stored fixed mode when one is set, otherwise the return to
     * the screen's own preferred mode.
     */
    CURRENT;

    public void applyTo(Activity activity) {
        if (e0_2.E(Preferences.fixedDisplayMode.getString(true)) != null) {
            DisplayModes.applyFixedResolutionMode(activity);
        } else {
            DisplayModes.applyDefaultMode(activity);
        }
    }
}
