package app.settings;

import app.config.BoolSetting;

/** Switches of the lists and the loader. */
public class AppFlags {
    /** Set once the extended sorting is switched on; never cleared. */
    public static boolean enabled;
    /** Channel ids keep their letter case when matched. */
    public static boolean keepIdCase;
    public static final BoolSetting HIDE_NAME_IF_POSTER = new BoolSetting("HIDE_NAME_IF_POSTER", false);
    public static final BoolSetting LIST_OPTION = new BoolSetting("LIST_OPTION", false);

    protected AppFlags() {
    }
}
