package app.displaymode;

import channel.Channel;
import studio.daldefen.ottnavigator.PlayerActivity;

/** A channel to play on a player screen, with where it was opened from. */
public final class PlaybackRequest {
    public final PlayerActivity activity;
    public final Channel channel;
    public final Object options;

    public PlaybackRequest(PlayerActivity activity, Channel channel, Object options) {
        this.activity = activity;
        this.channel = channel;
        this.options = options;
    }
}
