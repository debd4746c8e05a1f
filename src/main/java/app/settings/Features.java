package app.settings;

/**
 * Switches read at run time. syncTime follows the TIME_SYNC setting.
 */
public final class Features {
    public static volatile boolean syncTime = Preferences.TIME_SYNC.getBoolean(true);
    public static volatile boolean logging = Preferences.LOGGING.getBoolean(true);
    public static volatile boolean showProgram = Preferences.DISPLAY_PROGRAM.getBoolean(true);

    private Features() {
    }
}
