package app.settings;

import cache.CacheTable;

/** The cache tables the settings menu edits directly. */
public final class CacheTables {
    /** The channel opened at start, edited from the main settings menu. */
    public static final CacheTable SETTINGS_TABLE = StringSettings.defaultChannel;

    private CacheTables() {
    }
}
