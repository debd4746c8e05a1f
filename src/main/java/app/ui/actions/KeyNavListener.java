/*
 * Handles remote and D-pad keys on the browse screen, with different behaviour for the first press
 * and for a held key. On the first key-down, keys in KeyCodes.keys and left/right only start
 * tracking and return false so normal handling goes on. On that first press the menu key walks the
 * selected node with OpenPlaylistAction, and digit keys are consumed. At the first repeat,
 * KeyCodes keys walk the selected node with ReapplyChannelAction, and left/right open a
 * ChannelMenu of the current node's siblings sorted by ProgramStartComparator. Later repeats are
 * swallowed.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import app.core.KeyCodes;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import channel.ChannelType;
import collections.CollectionUtils;

// Key listener of the browse screen; returns true when the key is consumed.
public final class KeyNavListener implements View.OnKeyListener {
    public final BrowseFragment host;

    public KeyNavListener(BrowseFragment host) { this.host = host; }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int tag = BrowseFragment.TAG;
        // Only key-down events that were not canceled are handled, and key-ups and canceled events
        // are returned as not consumed.
        if (event.isCanceled() || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        // A repeat count of 2 or more is consumed with no action, so a held key triggers its
        // long-press reaction once, at repeat 1.
        if (event.getRepeatCount() >= 2) return true;

        BrowseFragment f = host;

        if (event.getRepeatCount() == 1) {
            if (KeyCodes.keys.contains(keyCode)) {
                PlaylistNode n = f.selectedNodeHolder.get();
                if (n != null) NodeWalker.walk(f.getHostActivity(), n, f.currentNode, false, new ReapplyChannelAction(f), 8);
                return true;
            } else {
                // Any other key repeating once is not handled here and returns false.
                boolean sibling = (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) ? true : false;
                if (!sibling) return false;
                PlaylistNode current = f.currentNode;
                if (current == null) current = null;
                PlaylistNode parent = current.parent;
                // A node without a parent has no siblings to list, so the key is left unconsumed.
                if (parent == null) return false;
                ChannelMenu menu = new ChannelMenu(parent.info.title, null, true, 2);
                ChannelMenu.populate(menu, parent.getPath(), null, 2);

                ArrayList<PlaylistNode> visible = new ArrayList<>();
                for (Object o : parent.children) {
                    PlaylistNode n = (PlaylistNode) o;
                    // The siblings listed are those with children, those of a terminal type, and
                    // Group or DeferredGroup nodes. Other leaf nodes are left out of the menu.
                    boolean show = (!n.children.isEmpty()) || n.type.isTerminal
                            || n.type == ChannelType.Group || n.type == ChannelType.DeferredGroup;
                    if (show) visible.add(n);
                }
                for (Object o : CollectionUtils.sorted(visible, new ProgramStartComparator<>())) {
                    PlaylistNode n = (PlaylistNode) o;
                    String label = n.info.title;
                    PlaylistNode nodeToOpen = n;
                    PlaylistNode ctx = f.currentNode;
                    if (ctx == null) ctx = null;
                    // The active mark for each entry comes from checking that sibling against the
                    // node currently open.
                    boolean active = androidx.lifecycle.c0_2.b(n, ctx);
                    ChannelMenu.addItem(menu, label, null, null, false, false, null, null,
                            null, null, null, active, null, null, null,
                            new ApplyConfigAction(f, nodeToOpen), 30718);
                }
                menu.show(f.getHostActivity());
                // The event is reported as consumed once the menu is shown.
                return true;
            }
        }

        if (KeyCodes.keys.contains(keyCode)) {
            // Tracking the first press lets Android report the later repeat and long press as
            // belonging to this key, while returning false keeps the view's normal handling.
            event.startTracking();
            return false;
        }
        boolean directional = (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) ? true : false;
        if (directional) {
            event.startTracking();
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            PlaylistNode n = f.selectedNodeHolder.get();
            if (n != null) NodeWalker.walk(f.getHostActivity(), n, f.currentNode, false, new OpenPlaylistAction(f), 8);
            return true;
        }
        // Digit keys 0 to 9 are consumed with no action here, and every other key is passed on.
        return (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9);
    }
}
