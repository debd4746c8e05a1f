package app.settings;

/** Settings state read by several entries. */
public final class SettingsGlobals {
    /** True in the expert user mode, as stored when the app started. */
    public static boolean advancedMode = Preferences.getInt(Preferences.USER_EXPERIENCE_MODE) > 0;

    private SettingsGlobals() {
    }
}
