package app.settings;

import cache.CacheTable;

/** The three main-screen row settings, in row order, as offered for special categories. */
public final class CategoryOptions {
    public static final CacheTable lockOption = StringSettings.mainScreenRowFirst;
    public static final CacheTable hideOption = StringSettings.mainScreenRowSecond;
    public static final CacheTable restrictOption = StringSettings.mainScreenRowThird;

    private CategoryOptions() {
    }
}
