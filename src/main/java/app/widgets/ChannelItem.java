package app.widgets;

import channel.Channel;

/** One place of the studio's channel list; it may be empty. */
public class ChannelItem {
    public Channel channel;

    public ChannelItem(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }
}
