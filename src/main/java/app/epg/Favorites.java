package app.epg;

import channel.Channel;

/** Whether a channel is in the favourites category, as ChannelLoader fills that category. */
public final class Favorites {
    public static boolean isFavorite(Channel channel) {
        return CacheManager.isPriority(channel);
    }
}
