package app.epg;

/** The list display flags as stored in the settings (a string of flag letters), or null. */
public final class ListFlags {
    public static volatile String compact;

    private ListFlags() {
    }
}
