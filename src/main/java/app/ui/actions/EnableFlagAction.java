/*
 * Zero-argument action that sets the channel's EPG enabled flag and asks the cache manager's
 * channel saver for a save. When the check of the current flag against Boolean.TRUE holds, it does
 * nothing and requests no save.
 */
package app.ui.actions;

import androidx.lifecycle.c0_2;
import kotlin.Unit;
import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import pa.Function0;
import qa.Lambda;
import channel.Channel;

public final class EnableFlagAction extends Lambda implements Function0 {
    public final Channel channel;
    @Override
    public final Object invoke() {
        ChannelPrefs prefs = channel.getEpg();
        if (!c0_2.b(prefs.enabled, Boolean.TRUE)) {
            prefs.enabled = true;
            Unit unit = Unit.INSTANCE;
            CacheManager cacheManager = AppState.cacheManager;
            cacheManager.channelSaver.request();
        }
        return Unit.INSTANCE;
    }

    public EnableFlagAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
