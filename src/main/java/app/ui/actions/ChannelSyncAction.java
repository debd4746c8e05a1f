/*
 * Two-argument callback that marks channels: each channel in the first collection goes to
 * CacheManager.markChannel with true, each in the second with false, and the optional onDone runs
 * afterwards.
 */
package app.ui.actions;

import java.util.Collection;

import app.epg.CacheManager;
import app.text.StringDecoder;
import channel.Channel;

public final class ChannelSyncAction extends qa.h_2 implements pa.p_2 {
    public final pa.a_2<kotlin.Unit> onDone;

    public ChannelSyncAction(pa.a_2<kotlin.Unit> fn) {
        super(2);
        this.onDone = fn;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Both arguments must be Collections of Channel; anything else fails the cast.
        Iterable<Channel> ch1 = (Collection) obj;
        Iterable<Channel> ch0 = (Collection) obj2;
        StringDecoder.decode(-7148224046549683712L);
        StringDecoder.decode(-7148224080909422080L);
        for (Channel ch : ch1) {
            CacheManager.markChannel(ch, true);
        }
        for (Channel ch : ch0) {
            CacheManager.markChannel(ch, false);
        }
        if (this.onDone != null) {
            this.onDone.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}
