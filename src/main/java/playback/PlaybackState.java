package playback;

import channel.Channel;
import channel.ItemSource;

/**
 * What the live player plays: the channel, the archive item (null for live), and where the
 * request came from.
 */
public final class PlaybackState {
    public final Channel channel;
    public final ItemSource item;
    public final Object origin;
    public long position;
    public Object extras;
    public boolean fromStart;
    public long playlistId;

    public PlaybackState(Channel channel, ItemSource item, Object origin) {
        this.channel = channel;
        this.item = item;
        this.origin = origin;
    }
}
