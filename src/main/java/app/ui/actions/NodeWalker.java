package app.ui.actions;

import android.app.Activity;
import app.playlist2.PlaylistNode;
import kotlin.jvm.functions.Function0;

/** Opens the options menu of a node of the browser; onDone runs after an entry changed it. */
public final class NodeWalker {
    private NodeWalker() {
    }

    public static PlaylistDialog walk(Activity activity, PlaylistNode node, PlaylistNode parent, boolean sidePanel,
            Function0<?> onDone, int mask) {
        return new PlaylistDialog(activity, null, node, onDone, (mask & 8) == 0 && sidePanel, null, 34);
    }
}
