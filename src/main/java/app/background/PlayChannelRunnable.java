/*
 * Runnable that, when run, opens the captured channel in PlaybackScreen through the captured q_2
 * instance, with no archive item.
 */
package app.background;

import androidx.fragment.app.q_2;

import app.common.AppConstants;
import app.displaymode.PlaybackScreen;
import app.ui.ChannelRef;
import channel.Channel;
import channel.ChannelGroup;

public final class PlayChannelRunnable implements Runnable {
    public final Channel $channel;
    public final ChannelGroup $group;
    public final q_2 $this_playChannel;

    public PlayChannelRunnable(q_2 activity, Channel channel, ChannelGroup channelGroup) {
        this.$this_playChannel = activity;
        this.$channel = channel;
        this.$group = channelGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            q_2 activity = this.$this_playChannel;
            Channel channel = this.$channel;
            ChannelGroup channelGroup = this.$group;
            // Group key order: the captured group first, then the channel's own group, then null.
            // For example, a null group and a channel whose group has key k give ChannelRef(k,
            // channel.key).
            String str = null;
            if (channelGroup != null) {
                str = channelGroup.key;
            } else {
                ChannelGroup channelGroup2 = channel.group;
                if (channelGroup2 != null) {
                    str = channelGroup2.key;
                }
            }
            PlaybackScreen.Companion.open(activity, 0, channel, null, new ChannelRef(str, channel.key), 0L, null, false, false, 0, 1000);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
