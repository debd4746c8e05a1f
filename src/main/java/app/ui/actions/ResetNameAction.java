/*
 * Writes ChannelSettings.selectedChannelKey from this channel's key. When c0_2.b(channel key,
 * stored value) holds, the entry is set to null; otherwise the channel's key is stored.
 */
package app.ui.actions;

import app.settings.ChannelSettings;
import cache.CacheTable;
import channel.Channel;
import pa.Function0;
import qa.Lambda;
import kotlin.Unit;

public final class ResetNameAction extends Lambda implements Function0 {
    public final Channel channel;

    public ResetNameAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        String key = channel.key;
        CacheTable cacheTable = ChannelSettings.selectedChannelKey;
        // Selecting the already stored channel clears it again
        if (androidx.lifecycle.c0_2.b(key, cacheTable.get())) {
            cacheTable.set(null);
        } else {
            // Storing replaces whatever key was held before, so this table holds at most one
            // channel key.
            cacheTable.set(channel.key);
        }
        return Unit.INSTANCE;
    }
}
