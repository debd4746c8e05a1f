package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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

    /**
     * Menu for one node: hide it, and when allowMove is set and it sits in parent, move it to
     * another group beside parent. onDone runs after either change. Mask bits 4 and 8 leave
     * parent null and allowMove false. The first row makes the node a favourite or takes it out.
     */
    public static void show(Activity activity, PlaylistNode node, PlaylistNode parent, boolean allowMove, Function0<?> onDone, int mask) {
        show(activity, node, (mask & 4) != 0 ? null : parent, (mask & 8) == 0 && allowMove, onDone);
    }

    public static void show(Activity activity, PlaylistNode node, PlaylistNode parent, boolean allowMove, Function0<?> onDone) {
        ChannelMenu menu = new ChannelMenu(node.label, null, false, 6);
        // Favourite VOD nodes are kept in the "vdfd" store; the row toggles the node in and out.
        ChannelMenu.addItem(menu, activity.getString(R.string.vod_favorite), null, null, false, false, null, null, null,
                null, AppState.favorites.isFavorite(node), false, null, null, null, () -> {
                    new ToggleChannelAction(node).k();
                    return onDone.invoke();
                }, 32766);
        ChannelMenu.addItem(menu, activity.getString(R.string.channel_more_hide_desc), null, null, false, false, null, null, null,
                null, null, false, null, null, null, () -> {
                    new DeleteItemAction(node).invoke();
                    return onDone.invoke();
                }, 32766);
        if (allowMove && parent != null && parent.parent != null) {
            ChannelMenu.addItem(menu, activity.getString(R.string.channel_move_cat), null, null, false, false, null, null, null,
                    null, null, false, null, null, null, () -> {
                        showTargets(activity, node, parent, onDone);
                        return Unit.INSTANCE;
                    }, 32766);
        }
        menu.show(activity);
    }

    public static void open(Activity activity, PlaylistNode node, PlaylistNode parent, boolean allowMove, Function0<?> onDone) {
        show(activity, node, parent, allowMove, onDone);
    }

    private static void showTargets(Activity activity, PlaylistNode node, PlaylistNode parent, Function0<?> onDone) {
        ChannelMenu menu = new ChannelMenu(activity.getString(R.string.channel_move_cat), null, false, 6);
        for (PlaylistNode group : parent.parent.children) {
            if (group == parent || !group.isExpandable()) {
                continue;
            }
            ChannelMenu.addItem(menu, group.label, null, null, false, false, null, null, null,
                    null, null, false, null, null, null, () -> {
                        parent.children.remove(node);
                        node.parent = group;
                        group.children.add(node);
                        return onDone.invoke();
                    }, 32766);
        }
        menu.show(activity);
    }
}
