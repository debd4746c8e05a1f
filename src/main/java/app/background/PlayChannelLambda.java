/*
 * Four-argument callback that starts playback of a channel from the live fragment's host activity.
 * It passes the item source, the Long argument and a Breadcrumb built from the group key and the
 * channel key.
 */
package app.background;

import kotlin.Unit;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import functions.Function4;
import player.PlayerController;
import runtime.Lambda;
import screens.Breadcrumb;

public final class PlayChannelLambda extends Lambda implements Function4<ChannelGroup, Channel, ItemSource, Long, Unit> {

    public final LiveTvFragment fragment;

    public PlayChannelLambda(LiveTvFragment liveTvFragment) {
        super(4);
        this.fragment = liveTvFragment;
    }

    @Override
    public final Unit invoke(ChannelGroup channelGroup, Channel channel, ItemSource itemSource, Long l10) {
        long longValue = l10.longValue();
        androidx.fragment.app.q_2 activity = this.fragment.P();
        String str;
        // The group key comes from the given group, or from the channel's own group when no group
        // is given, and is null when neither exists. The channel must be non-null, since its key
        // and group are read without a check.
        if (channelGroup != null) {
            str = channelGroup.key;
        } else {
            ChannelGroup group = channel.group;
            str = group != null ? group.key : null;
        }
        String key = channel.key;
        PlayerController.Companion.play(activity, 1, channel, itemSource, new Breadcrumb(str, key), longValue, null, false, false, 0, 960);
        return Unit.INSTANCE;
    }
}
