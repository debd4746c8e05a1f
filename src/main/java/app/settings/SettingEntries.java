package app.settings;

import cache.CacheTable;

/** The three main-screen row settings, in row order. */
public final class SettingEntries {
    public static final CacheTable FIRST_GROUP_TABLE = StringSettings.mainScreenRowFirst;
    public static final CacheTable SECOND_GROUP_TABLE = StringSettings.mainScreenRowSecond;
    public static final CacheTable THIRD_GROUP_TABLE = StringSettings.mainScreenRowThird;
    /** The last media-library search text. */
    public static final CacheTable SEARCH_QUERY = new CacheTable("searchQuery", null);

    private SettingEntries() {
    }
}
