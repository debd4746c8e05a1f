/*
 * Resets stored channel settings for a chosen set of channels. The provider's channels are
 * expanded into members, gathered through the ga helpers, turned into their keys and passed to the
 * prefs cache; the cache generation is bumped and the next refresh pushed forward before onDone
 * runs.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelGroups;
import app.util.AppConstants;
import app.util.BoundedCache;
import channel.Channel;

public final class ChannelSetRefreshAction extends qa.h_2 implements pa.a_2 {
    public final fa.a_2<List<Channel>> channelsProvider;
    public final pa.a_2<kotlin.Unit> onDone;

    public ChannelSetRefreshAction(pa.a_2<kotlin.Unit> fn, fa.a_2<? extends List<Channel>> cps) {
        super(0);
        this.onDone = fn;
        this.channelsProvider = (fa.a_2<List<Channel>>) (fa.a_2) cps;
    }

    /**
     * Drops the settings (prefsCache) of all listed channels and their expanded members, runs the
     * saver, and moves nextRefresh to now plus cacheTtl.
     */
    @Override
    public final Object k() {
        List<Channel> rChans = this.channelsProvider.getValue();
        ArrayList olv = new ArrayList();
        for (Channel ch : rChans) {
            List mlt = ChannelGroups.expand(ch);
            // A null expansion stands for the channel alone.
            if (mlt == null) {
                mlt = Collections.singletonList(ch);
            }
            ga.i_2.S(mlt, olv);
        }
        Set up = ga.l_2.v0(olv);
        CacheManager cache = AppState.cache;
        Iterable l = ga.l_2.t0(up);
        BoundedCache b1 = cache.prefsCache;
        ArrayList dst = new ArrayList(ga.g_2.Q(l));
        for (Object o : l) {
            Channel ch = (Channel) o;
            String key = ch.key;
            dst.add(key);
        }
        b1.replaceAll(dst);
        // The generation increment and the saver call come only after replaceAll has received
        // every key.
        cache.generation = cache.generation + 1;
        cache.saver.run();
        long tmo = AppConstants.cacheTtl;
        // Example: with the clock at 1,000,000 ms and a cacheTtl of 60,000, nextRefresh becomes
        // 1,060,000.
        long future = System.currentTimeMillis() + tmo;
        cache.nextRefresh = future;
        if (this.onDone != null) {
            this.onDone.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}
