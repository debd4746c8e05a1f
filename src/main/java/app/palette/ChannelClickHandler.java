package app.palette;

import channel.Channel;
import channel.ChannelGroup;

/** What the TV guide does when a running programme is chosen: play the channel live in its group. */
public interface ChannelClickHandler extends pa.Function2<Channel, ChannelGroup, kotlin.Unit> {
}
