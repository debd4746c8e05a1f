/*
 * Fetches the channels from the shared loader and clears isNew on each. It then passes the whole
 * list to ChannelLoader.markSeen, saves the cache and runs the optional callback.
 */
package app.ui.actions;

import java.util.List;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelLoader;
import channel.Channel;
import pa.Function0;

/** Marks every new channel as seen, so the "new" category empties, then refreshes the list. */
public final class MarkAllViewedAction implements Function0<Object> {
    private final kotlin.jvm.functions.Function0 callback;

    public MarkAllViewedAction(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        CacheManager cache = AppState.cache;
        List<Channel> channels = ChannelLoader.getChannels(AppState.channelLoader, null, false, true, false, false, 59);
        for (Channel channel : channels) {
            // Only flags that are set are written; channels already marked as seen are left as
            // they are.
            if (channel.isNew) {
                channel.isNew = false;
            }
        }
        // markSeen receives the whole fetched list, including channels that were never new.
        ChannelLoader.markSeen(channels);
        cache.save();
        // The callback may be null; when present, it runs after the save.
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
