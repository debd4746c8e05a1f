package app.settings;

import prefs.BoolPref;

/** The three home-row slots of the main screen as option slots. */
public final class AppPrefs {
    public static final BoolPref primaryOption = (BoolPref) StringSettings.mainScreenRowFirst;
    public static final BoolPref secondaryOption = (BoolPref) StringSettings.mainScreenRowSecond;
    public static final BoolPref extraOption = (BoolPref) StringSettings.mainScreenRowThird;
    public static final app.config.BoolSetting toggleOption = AppFlags.HIDE_NAME_IF_POSTER;

    private AppPrefs() {
    }
}
