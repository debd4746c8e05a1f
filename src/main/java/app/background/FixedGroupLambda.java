package app.background;

import channel.ChannelGroup;
import studio.daldefen.ottnavigator.MainFragment;

/** The start selection of the live page: the given group, no channel. */
public final class FixedGroupLambda extends MainFragment.Selection {
    public FixedGroupLambda(ChannelGroup group) {
        super(group, null);
    }
}
