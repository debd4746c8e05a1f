package app.parser;

import java.util.List;

import android.app.Activity;

import channel.Channel;

/** Decides which channel a studio click opens, given the channels already playing in panels. */
public final class ChannelResolver {
    private ChannelResolver() {
    }

    /**
     * Returns the channel to open, or null when there is none or it already plays in a panel
     * (matched by key), so one channel never plays twice side by side.
     */
    public static Channel resolve(Activity activity, Channel channel, List<Channel> playing) {
        if (channel == null) {
            return null;
        }
        for (Channel other : playing) {
            if (other == channel || (other.key != null && other.key.equals(channel.key))) {
                return null;
            }
        }
        return channel;
    }
}
