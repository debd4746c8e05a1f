package settings;

import prefs.CacheTable;

/** Stored app-wide flags written at start-up. */
public final class SettingsStore {
    /** Whether the licence status was active at the last start. */
    public static final CacheTable cacheTable = new CacheTable("appActive", "false");

    private SettingsStore() {
    }
}
