/*
 * Scores one programme entry against the search keywords. A cycle id that differs from
 * SearchUtils.cycleCounter returns 2. A score of 1 sends the entry straight to the predicate, and
 * a false answer gives 2. A score of 2, or a metadata hit through matchesEntry, only adds the
 * entry to the shared results list and returns 1.
 */
package app.core;

import channel.ItemSource;
import oc.ChannelNumber;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeywordFilter extends Lambda implements Function1 {
    public final Function1<Object, Boolean> $predicate;
    public final java.util.concurrent.CopyOnWriteArrayList<channel.ItemSource> $results;
    public final int $cycleId;
    public final java.util.List<java.lang.String> $keywords;
    @Override
    public final Object invoke(Object it) {
        ChannelNumber channelNumber = (ChannelNumber) it;
        if (this.$cycleId != SearchUtils.cycleCounter.get()) {
            return 2;
        }
        // The higher of the two scores wins. For example, title 1 and alias 0 give 1, but title 1
        // and alias 2 give 2, so the entry is only collected.
        int match = java.lang.Math.max(SearchUtils.matchScore(this.$keywords, channelNumber.title), SearchUtils.matchScore(this.$keywords, channelNumber.alias));
        if (match != 1) {
            if (match == 2) {
                this.$results.add(new ItemSource(channelNumber));
            } else if (SearchUtils.matchesEntry(this.$keywords, channelNumber)) {
                this.$results.add(new ItemSource(channelNumber));
            }
            return 1;
        }
        if (!this.$predicate.invoke(new ItemSource(channelNumber)).booleanValue()) {
            return 2;
        }
        return 1;
    }

    public KeywordFilter(int i, java.util.List<java.lang.String> list, Function1<Object, Boolean> aVar, java.util.concurrent.CopyOnWriteArrayList<channel.ItemSource> copyOnWriteArrayList) {
        super(1);
        this.$cycleId = i;
        this.$keywords = list;
        this.$predicate = aVar;
        this.$results = copyOnWriteArrayList;
    }
}
