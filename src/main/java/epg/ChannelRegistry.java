package epg;

import java.util.List;

import app.playlist2.PlaylistNode;
import channel.ChannelType;
import kotlin.jvm.functions.Function1;

/** The tree of all loaded entries, under one root. */
public final class ChannelRegistry {
    public final PlaylistNode root = new PlaylistNode(null, ChannelType.Group);

    /** Hands every node to visitor, depth first; with deep set, also the nodes below them. */
    public static void walk(List<PlaylistNode> children, boolean deep, Function1<Object, ?> visitor) {
        for (PlaylistNode node : children) {
            visitor.invoke(node);
            if (deep) {
                walk(node.children, true, visitor);
            }
        }
    }
}
