/*
 * Compares a ChannelState with the channel-number info of a fixed playlist node. It returns the
 * negation of four checks all holding: group and name are checked through a helper call, number
 * and index with ==.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import oc.ChannelNumber;
import pa.Function1;
import qa.Lambda;
import vc.ChannelState;

public final class ChannelChangedPredicate extends Lambda implements Function1 {
    public final PlaylistNode item;

    public ChannelChangedPredicate(PlaylistNode playlistNode) {
        super(1);
        item = playlistNode;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelState channelState = (ChannelState) obj;
        ChannelNumber channelNumber = item.info;
        // A null state throws NullPointerException here, before any field is read.
        channelState.getClass();
        return !(androidx.lifecycle.c0_2.b(channelNumber.group, channelState.group) && channelNumber.number == channelState.number && channelNumber.index == channelState.index && androidx.lifecycle.c0_2.b(channelNumber.name, channelState.name));
    }
}
