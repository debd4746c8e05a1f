package app.ui;

/** Where a channel was opened from: the key of its group and its own key. */
public class ChannelRef {
    public final String groupKey;
    public final String channelKey;

    public ChannelRef(String groupKey, String channelKey) {
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }
}
