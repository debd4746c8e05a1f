package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.jvm.functions.Function1;

/** Walks and acts on a node's place in the tree. */
public final class ChannelSwitcher {
    private ChannelSwitcher() {
    }

    /** Hands start and each parent above it to visitor until visitor answers true. */
    public static void visitParents(Function1 visitor, PlaylistNode start) {
        for (PlaylistNode node = start; node != null; node = node.parent) {
            if (Boolean.TRUE.equals(visitor.invoke(node))) {
                return;
            }
        }
    }
}
