/*
 * Step callback for a channel-number search, taking one ChannelNumber per call. It works only
 * while SearchUtils.generation still equals the generation captured at construction and fewer than
 * 100 items are held. Under those conditions it adds the item to the shared list when xa.n_2.b0
 * passes its label with the query.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

import oc.ChannelNumber;

public final class LimitedAddPredicate extends qa.h_2 implements pa.l_2 {
    public final int $myGeneration;
    public final CopyOnWriteArrayList<ChannelNumber> $items;
    public final String $query;

    public LimitedAddPredicate(int generation, CopyOnWriteArrayList<ChannelNumber> copyOnWriteArrayList, String str) {
        super(1);
        this.$myGeneration = generation;
        this.$items = copyOnWriteArrayList;
        this.$query = str;
    }

    // Returns 2 to stop (outdated search or list full), 1 to continue.
    @Override
    public final Object b(Object o) {
        ChannelNumber channelNumber = (ChannelNumber) o;
        int generation = SearchUtils.generation.get();
        Integer result;
        if (this.$myGeneration != generation) {
            result = 2;
        } else {
            CopyOnWriteArrayList<ChannelNumber> items = this.$items;
            // Example: with 99 items held, a passing channel becomes the 100th, and every later
            // call returns 2 without looking at its channel.
            if (items.size() >= 100) {
                result = 2;
            } else {
                // A label that does not pass still returns 1, so the scan goes on.
                if (xa.n_2.b0(channelNumber.label, this.$query, true)) {
                    items.add(channelNumber);
                }
                result = 1;
            }
        }
        return result;
    }
}
