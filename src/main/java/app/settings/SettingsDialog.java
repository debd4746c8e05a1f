package app.settings;

import android.app.Activity;

/** Opens the settings tree over an activity. */
public class SettingsDialog {
    public SettingsDialog() {
    }

    /** target is the activity to show on; the second argument is unused. */
    public void show(Object target, Object unused) {
        MainFlow.open((Activity) target);
    }
}
