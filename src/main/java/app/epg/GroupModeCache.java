package app.epg;

/** The keep-all-group preference, read once when a group is resolved and kept for later calls. */
public final class GroupModeCache {
    public static Boolean useAllGroup;
}
