package ui;

/** The same channel reference as app.ui.ChannelRef, under the name the player launch actions use. */
public class ChannelRef extends app.ui.ChannelRef {
    public ChannelRef(String groupKey, String channelKey) {
        super(groupKey, channelKey);
    }
}
