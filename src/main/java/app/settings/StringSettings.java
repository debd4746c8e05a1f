package app.settings;

import cache.CacheTable;

/**
 * Single text settings: the up to three categories pinned as home rows, and the default channel.
 */
public final class StringSettings {
    public static final CacheTable mainScreenRowFirst = new prefs.BoolPref("mainScreenRowFirst", null);
    public static final CacheTable mainScreenRowSecond = new prefs.BoolPref("mainScreenRowSecond", null);
    public static final CacheTable mainScreenRowThird = new prefs.BoolPref("mainScreenRowThird", null);
    public static final CacheTable defaultChannel = new CacheTable("defaultChannel", null);

    private StringSettings() {
    }
}
