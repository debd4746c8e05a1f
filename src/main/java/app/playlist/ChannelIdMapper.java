package app.playlist;

import channel.Channel;

/** Keeps the channels that carry a stream id, the only ones the api can be asked about. */
public final class ChannelIdMapper extends qa.h_2 implements pa.l_2 {
    public static final ChannelIdMapper INSTANCE = new ChannelIdMapper();

    public ChannelIdMapper() {
        super(1);
    }

    @Override
    public final Object b(Object o) {
        return ((Channel) o).channelId != null;
    }
}
