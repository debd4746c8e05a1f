/*
 * Clears the logo URL in the EPG settings of a set of channels. k() reads the list from the
 * provider, expands each channel into its members, nulls logoUrl on each member's prefs and runs
 * the cache saver, then calls the optional onDone callback.
 */
package app.ui.actions;

import java.util.Collections;
import java.util.List;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelGroups;
import app.epg.ChannelPrefs;
import app.text.StringDecoder;
import channel.Channel;

public final class ChannelRefreshAction extends qa.h_2 implements pa.a_2 {
    public final fa.a_2<List<Channel>> channelsProvider;
    public final pa.a_2<kotlin.Unit> onDone;

    public ChannelRefreshAction(pa.a_2<kotlin.Unit> fn, fa.a_2<? extends List<Channel>> cps) {
        super(0);
        this.onDone = fn;
        this.channelsProvider = (fa.a_2<List<Channel>>) (fa.a_2) cps;
    }

    @Override
    public final Object k() {
        List<Channel> chans = this.channelsProvider.getValue();
        for (Channel m : chans) {
            List<Channel> mlt = ChannelGroups.expand(m);
            if (mlt == null) {
                // A channel with no expansion is treated as a one-item list of itself, so its logo
                // is still cleared.
                mlt = Collections.singletonList(m);
            }
            for (Channel mi : mlt) {
                ChannelPrefs pr = mi.getEpg();
                StringDecoder.decode(-7148226760969014784L);
                pr.logoUrl = null;
                CacheManager cache = AppState.cache;
                cache.saver.run();
            }
        }
        if (this.onDone != null) {
            this.onDone.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}
