/*
 * Tests one channel for a running keyword search and returns 1 or 2. A channel already in the
 * shared set returns 1 at once, and a cycle id that differs from SearchUtils.searchCounter returns
 * 2. Otherwise the channel's item is loaded through ChannelLoader with AppState.current. If that
 * item is not hidden and its title holds any keyword, the channel joins the set and goes to the
 * predicate, and a false answer turns into 2.
 */
package app.core;

import java.util.concurrent.ConcurrentSkipListSet;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import channel.ItemSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DedupFilter extends Lambda implements Function1 {
    public final Function1<Object, Boolean> $predicate;
    public final ConcurrentSkipListSet<channel.Channel> $unique;
    public final int $cycleId;
    public final java.util.List<java.lang.String> $keywords;
    @Override
    public final Object invoke(Object it) {
        Channel channel2 = (Channel) it;
        if (this.$unique.contains(channel2)) {
            return 1;
        }
        if (this.$cycleId != SearchUtils.searchCounter.get()) {
            return 2;
        }
        ItemSource itemSourceLoad$default = ChannelLoader.load$default(AppState.current, channel2, false, 0L, 6);
        if (!itemSourceLoad$default.isHidden()) {
            if (SearchUtils.containsAnyTerm(itemSourceLoad$default.getTitle(), this.$keywords)) {
                // The channel is added before the predicate runs, so it is skipped on any later
                // call even when the predicate answers false.
                this.$unique.add(channel2);
                if (!this.$predicate.invoke(channel2).booleanValue()) {
                    return 2;
                }
            }
        }
        return 1;
    }

    public DedupFilter(ConcurrentSkipListSet<channel.Channel> concurrentSkipListSet, int i, java.util.List<java.lang.String> list, Function1<Object, Boolean> aVar) {
        super(1);
        this.$unique = concurrentSkipListSet;
        this.$cycleId = i;
        this.$keywords = list;
        this.$predicate = aVar;
    }
}
