package playback;

import app.ui.ChannelRef;

/**
 * Where a playback was started from: the category key and the channel key.
 */
public class PlaybackSource extends ChannelRef {
    public final String categoryKey;

    public PlaybackSource(String categoryKey, String channelKey) {
        super(categoryKey, channelKey);
        this.categoryKey = categoryKey;
    }
}
