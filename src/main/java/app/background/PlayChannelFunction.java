/*
 * Two-argument function bound to a LiveTvFragment that opens playback of a channel with no archive
 * item. The group key comes from the given group if there is one, then from the channel's own
 * group, then null. The channel must be non-null, since its key is always read.
 */
package app.background;

import androidx.fragment.app.q_2;

import app.displaymode.PlaybackScreen;
import app.ui.ChannelRef;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.Unit;
import pa.Function2;
import qa.Lambda;

public final class PlayChannelFunction extends Lambda implements Function2 {
    public final LiveTvFragment $this_playChannel;

    public PlayChannelFunction(LiveTvFragment liveTvFragment) {
        super(2);
        this.$this_playChannel = liveTvFragment;
    }

    @Override // pa.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 activity;
        ChannelGroup channelGroup = (ChannelGroup) obj;
        Channel channel = (Channel) obj2;
        activity = this.$this_playChannel.P();
        String str = null;
        if (channelGroup != null) {
            str = channelGroup.key;
        } else {
            ChannelGroup channelGroup2 = channel.group;
            if (channelGroup2 != null) {
                str = channelGroup2.key;
            }
        }
        // Same call as in PlayChannelRunnable except for the last argument, which is 992 here and
        // 1000 there.
        PlaybackScreen.Companion.open(activity, 0, channel, null, new ChannelRef(str, channel.key), 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}
