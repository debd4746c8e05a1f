package app.palette;

import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;

/** What the TV guide does when a past programme is chosen: play it from the channel's archive. */
public interface ProgramClickHandler extends pa.Function3<ItemSource, Channel, ChannelGroup, kotlin.Unit> {
}
