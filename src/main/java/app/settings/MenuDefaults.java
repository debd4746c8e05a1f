package app.settings;

import cache.CacheTable;

/** Stored values shared by the settings menus. */
public final class MenuDefaults {
    /** Whether streams start as soon as they are opened; off by default. */
    public static final CacheTable streamsCache = new CacheTable("streamsStarted", "false");

    private MenuDefaults() {
    }
}
