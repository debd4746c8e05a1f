package app.settings;

import android.app.Activity;

/** The settings link under the name the settings callbacks use. */
public class SettingsEntry extends app.palette.SettingsEntry {
    public SettingsEntry(Activity target) {
        super(target);
    }
}
