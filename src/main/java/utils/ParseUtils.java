package utils;

import app.playlist2.PlaylistNode;
import channel.Channel;

public class ParseUtils extends util.ParseUtils {
    public static volatile Channel lastChannel;
    public static volatile Object lastStart;
    public static volatile PlaylistNode lastNode;

    protected ParseUtils() {
    }

    /** Records the latest playback request; mask bits 0..2 mark channel, start and node as absent. */
    public static void reportPlayback(Channel channel, Object start, PlaylistNode node, int mask) {
        lastChannel = (mask & 1) != 0 ? null : channel;
        lastStart = (mask & 2) != 0 ? null : start;
        lastNode = (mask & 4) != 0 ? null : node;
    }
}
