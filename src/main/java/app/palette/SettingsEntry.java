package app.palette;

import android.app.Activity;

/** A settings link shown in a menu: the activity the settings open over. */
public class SettingsEntry {
    public final Activity target;
    public final Activity activity;

    public SettingsEntry(Activity target) {
        this.target = target;
        this.activity = target;
    }
}
