package app.epg;

/** The prefer-all-channels preference, read once at auto-start and kept for later calls. */
public final class CategoryPreference {
    public static Boolean preferAll;
}
