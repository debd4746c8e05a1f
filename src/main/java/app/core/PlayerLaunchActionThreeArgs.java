/*
 * Starts playback for a channel picked from an ItemSource: d casts its three arguments to source,
 * channel and optional group, picks a group key, and calls PlayerActivity.play on the held
 * activity with 1, the source, the channel and a ChannelRef of group key and channel key.
 * PlayerLaunchActionTwoArgs does the same with 0 and no source.
 */
package app.core;

import app.displaymode.PlayerActivityHolder;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import kotlin.Unit;
import pa.q_2;
import qa.h_2;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.PlayerActivity;
import ui.ChannelRef;

public final class PlayerLaunchActionThreeArgs extends h_2 implements q_2 {
    public final PlayerActivityHolder playerActivityRef;

    public PlayerLaunchActionThreeArgs(PlayerActivityHolder playerActivityRef) {
        super(3);
        this.playerActivityRef = playerActivityRef;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        ItemSource source = (ItemSource) p1;
        Channel channel = (Channel) p2;
        ChannelGroup group = (ChannelGroup) p3;
        StringDecoder.decode(-7148276573999713792L);
        StringDecoder.decode(-7148276595474550272L);
        StringDecoder.decode(-7148276629834288640L);

        PlayerActivity activity = this.playerActivityRef.activity;
        String key;
        // An explicit group wins; otherwise the channel's own group is used, and with neither the
        // group key passed on is null.
        if (group != null) {
            key = group.key;
        } else {
            ChannelGroup g = channel.group;
            key = g != null ? g.key : null;
        }

        PlayerActivity.play(activity, 1, source, channel, new ChannelRef(key, channel.key), 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}
