package app.dialogs;

/**
 * Where a play request came from: the key of the channel's group (null when it has none) and the
 * channel's own key. The player keeps it as the request's origin.
 */
public final class PlayTarget {
    public final String groupKey;
    public final String channelKey;

    public PlayTarget(String groupKey, String channelKey) {
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }
}
