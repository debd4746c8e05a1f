package app.epg;

/** Flags read once from the preferences and kept for the rest of the run. */
public final class EpgFlags {
    public static Boolean cachedBoolean;

    private EpgFlags() {
    }
}
