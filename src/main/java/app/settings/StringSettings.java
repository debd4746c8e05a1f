package app.settings;

import cache.CacheTable;

/**
 * Single text settings: the up to three categories pinned as home rows, and the default channel.
 */
public final class StringSettings {
    public static final CacheTable mainScreenRowFirst = new CacheTable("mainScreenRowFirst", null);
    public static final CacheTable mainScreenRowSecond = new CacheTable("mainScreenRowSecond", null);
    public static final CacheTable mainScreenRowThird = new CacheTable("mainScreenRowThird", null);
    public static final CacheTable defaultChannel = new CacheTable("defaultChannel", null);

    private StringSettings() {
    }
}
