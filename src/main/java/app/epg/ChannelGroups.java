package app.epg;

import java.util.ArrayList;
import java.util.List;

import channel.Channel;

/** A channel together with the loaded channels of the same name. */
public final class ChannelGroups {
    private ChannelGroups() {
    }

    /** The channel first, then its same-named copies; null when the channel has no name. */
    public static List<Channel> expand(Channel channel) {
        List<Channel> others = Matcher.candidates(channel);
        if (others == null) {
            return null;
        }
        List<Channel> all = new ArrayList<>(others.size() + 1);
        all.add(channel);
        all.addAll(others);
        return all;
    }
}
