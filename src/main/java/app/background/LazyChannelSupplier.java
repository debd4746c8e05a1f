/*
 * Captures a ChannelGroup and returns a new Pair of that group and null on each call; a null
 * captured group gives a Pair of two nulls.
 */
package app.background;

import channel.ChannelGroup;
import app.core.Pair;
import functions.Function0;
import qa.Lambda;

public final class LazyChannelSupplier extends Lambda implements Function0 {
    public final ChannelGroup $channelGroup;

    public LazyChannelSupplier(ChannelGroup channelGroup) {
        super(0);
        this.$channelGroup = channelGroup;
    }

    @Override // pa.Function0
    public final Object invoke() {
        return new Pair(this.$channelGroup, null);
    }
}
