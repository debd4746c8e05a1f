package app.epg;

/** The child-mode switch, read from the preferences on first use and kept here. */
public final class Cache {
    public static Boolean parentalControl;

    private Cache() {
    }
}
