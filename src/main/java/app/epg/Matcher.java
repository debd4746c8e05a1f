package app.epg;

import java.util.ArrayList;
import java.util.List;

import channel.Channel;

/** Matches a channel against the loaded ones: the kept channel of its key, and same-named channels for the guide. */
public final class Matcher {
    private Matcher() {
    }

    /** The channel the index keeps for this channel's key; a later duplicate maps to the first one. */
    public static Channel resolve(Channel channel) {
        Channel kept = ChannelLoader.INSTANCE.index.channelsByKey.get(channel.key);
        return kept != null ? kept : channel;
    }

    public static List<Channel> candidates(Channel channel) {
        String name = channel.name;
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        ArrayList<Channel> found = new ArrayList<>();
        for (Channel other : ChannelLoader.INSTANCE.index.all) {
            if (other != channel && name.trim().equalsIgnoreCase(other.name != null ? other.name.trim() : "")) {
                found.add(other);
            }
        }
        return found;
    }
}
