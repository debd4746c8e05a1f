package app.background;

import app.core.Pair;
import channel.Channel;
import channel.ChannelGroup;
import functions.Function0;
import lambdas.Lambda;

/** The start selection of the live page: the given group, no channel. */
public final class FixedGroupLambda extends Lambda implements Function0 {
    public final ChannelGroup group;

    public FixedGroupLambda(ChannelGroup group) {
        super(0);
        this.group = group;
    }

    @Override
    public final Object invoke() {
        return new Pair<ChannelGroup, Channel>(group, null);
    }
}
