/*
 * A shared single-instance action that flips the quickToggle preference each time k() runs.
 */
package app.ui.actions;

import app.settings.Preferences;

public final class ToggleSettingAction2 extends qa.h_2 implements pa.a_2 {
    public static final ToggleSettingAction2 instance = new ToggleSettingAction2();

    public ToggleSettingAction2() {
        super(0);
    }

    @Override
    public final Object k() {
        Preferences.Companion companion = Preferences.Companion;
        Preferences option = Preferences.quickToggle;
        // The current value is read with true as the default, so an unset preference becomes false
        // on the first call.
        Preferences.Companion.set(companion, option, !option.getBoolean(true));
        return kotlin.Unit.INSTANCE;
    }
}
