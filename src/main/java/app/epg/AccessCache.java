package app.epg;

/** The adult-content lock, read from the preferences on first use and kept here. */
public final class AccessCache {
    public static Boolean parentalLock;

    private AccessCache() {
    }
}
