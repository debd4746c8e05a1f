package app.epg;

/** The channel-menu lock switch, read from the preferences on first use and kept here. */
public final class Flags {
    public static Boolean managementLocked;

    private Flags() {
    }
}
