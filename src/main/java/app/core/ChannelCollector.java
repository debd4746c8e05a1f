/*
 * Runs one channel-name search over every loaded group. Each run takes a new value of
 * SearchUtils.searchCounter, so a later search can cut this one short. Channels whose names
 * contain any query term go into a sorted concurrent set and are handed one by one to the
 * callback, and a false answer ends the run. Names that don't match are gathered in insertion
 * order. They go to AppState.scanChannels with a DedupFilter that carries the matched set, the
 * counter, the terms and the callback.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.SearchResultCallback;
import channel.Channel;
import channel.ChannelGroup;

public final class ChannelCollector extends qa.h_2 implements pa.a_2 {
    public final List<String> $queries;
    public final pa.l_2<Object, Boolean> $filter;

    public ChannelCollector(List list, SearchResultCallback callback) {
        super(0);
        this.$queries = list;
        this.$filter = callback;
    }

    @Override
    public final Object k() {
        AtomicInteger atomicInteger = SearchUtils.searchCounter;
        // The incremented value identifies this run. Any later call that increments the counter
        // makes the checks below fail, which stops the loops.
        int counter = atomicInteger.incrementAndGet();
        ConcurrentSkipListSet<Channel> concurrentSkipListSet = new ConcurrentSkipListSet<>();
        List lastChannelGroups = ChannelLoader.groups();
        AbstractCollection linkedHashSet = new LinkedHashSet<>();
        Iterator iterator = lastChannelGroups.iterator();
        List<String> list = this.$queries;
        pa.l_2<Object, Boolean> filter = this.$filter;
        while (iterator.hasNext()) {
            ChannelGroup group = (ChannelGroup) iterator.next();
            // A newer search has started.
            if (counter != atomicInteger.get()) {
                break;
            }
            for (Channel channel : ChannelLoader.channels(AppState.INSTANCE, group, false, false, false, false, 62)) {
                // A channel already matched from an earlier group is skipped, so the callback sees
                // it once.
                if (!concurrentSkipListSet.contains(channel)) {
                    // This break only leaves the inner loop. The check at the top of the group
                    // loop then ends the outer loop too.
                    if (counter != atomicInteger.get()) {
                        break;
                    }
                    if (SearchUtils.containsAnyTerm(channel.name, list)) {
                        concurrentSkipListSet.add(channel);
                        // A false result from the callback ends the search at once, so the scan
                        // below is never started.
                        if (!filter.b(channel).booleanValue()) {
                            return kotlin.Unit.INSTANCE;
                        }
                    } else {
                        linkedHashSet.add(channel);
                    }
                }
            }
        }
        // Only channels whose names matched no term reach this scan; the matched set travels with
        // them in the DedupFilter.
        AppState.scanChannels(2, ga.l_2.t0(linkedHashSet), new DedupFilter(concurrentSkipListSet, counter, list, filter));
        return kotlin.Unit.INSTANCE;
    }
}
