package app.epg;

import java.util.ArrayList;
import java.util.List;

import channel.Channel;

/** Matches a channel against the loaded ones: the kept channel of its key, and same-named channels for the guide. */
public final class Matcher {
    private Matcher() {
    }

    /** The matcher as an object: apply belongs to it, and DEFAULT is its one instance. */
    public static final class Options {
        private Options() {
        }
    }

    public static final Options DEFAULT = new Options();

    /**
     * Gives channel the guide match ("epgl") of the first same-named channel that has one. Unless
     * force, a channel that has a match keeps it; with save the change is written soon after. Bit 2
     * of mask leaves force at its default, false.
     */
    public static void apply(Channel channel, boolean force, boolean save, int mask) {
        if ((mask & 2) != 0) {
            force = false;
        }
        ChannelPrefs prefs = channel.getEpg();
        if (!force && prefs.attributes.get("epgl") != null) {
            return;
        }
        List<Channel> others = candidates(channel);
        if (others == null) {
            return;
        }
        for (Channel other : others) {
            String match = other.getEpg().attributes.get("epgl");
            if (match != null) {
                prefs.put(match, "epgl");
                if (save) {
                    AppState.cacheManager.channelSaver.schedule();
                }
                return;
            }
        }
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
