/*
 * Starts playback for a channel without a source: g casts its arguments to channel and optional
 * group, picks a group key, and calls PlayerActivity.play on the held activity with 0, a null
 * source, the channel and a ChannelRef of group key and channel key.
 */
package app.core;

import app.displaymode.PlayerActivityHolder;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.Unit;
import pa.p_2;
import qa.h_2;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.PlayerActivity;
import ui.ChannelRef;

public final class PlayerLaunchActionTwoArgs extends h_2 implements p_2 {
    public final PlayerActivityHolder playerActivityRef;

    public PlayerLaunchActionTwoArgs(PlayerActivityHolder playerActivityRef) {
        super(2);
        this.playerActivityRef = playerActivityRef;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        String key;
        Channel channel = (Channel) p1;
        ChannelGroup selectedGroup = (ChannelGroup) p2;
        StringDecoder.decode(-7148276500985269760L);
        StringDecoder.decode(-7148276535345008128L);

        PlayerActivity activity = this.playerActivityRef.activity;
        // A passed group takes precedence over channel.group; if both are null, ChannelRef
        // receives a null group key while channel.key still names the channel.
        if (selectedGroup != null) {
            key = selectedGroup.key;
        } else {
            ChannelGroup group = channel.group;
            key = group != null ? group.key : null;
        }

        PlayerActivity.play(activity, 0, null, channel, new ChannelRef(key, channel.key), 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}
