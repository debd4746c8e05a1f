/*
 * Key listener for the BrowseFragment menu that opens the ChannelSwitcher for the selected
 * playlist node and consumes digit keys. It examines only key-down events with a repeat count
 * below 2. The first repeat of a key in KeyCodes.longPressKeys opens the switcher with a
 * ReloadChannelsAction, and a first press of the menu key opens it with a ReloadProviderAction.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;

import app.lists.SelectionList;
import app.playlist2.PlaylistNode;
import app.core.KeyCodes;

public final class MenuKeyListener implements View.OnKeyListener {
    public final BrowseFragment fragment;

    public MenuKeyListener(BrowseFragment browseFragment) {
        this.fragment = browseFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int mode = BrowseFragment.MODE;
        int action = event.getAction();
        boolean handled = false;
        if (action == KeyEvent.ACTION_DOWN) {
            // Key-downs with a repeat count of 2 or more skip this block but are still consumed
            // below. Key-ups return false.
            if (event.getRepeatCount() < 2) {
                int repeatCount = event.getRepeatCount();
                BrowseFragment browseFragment = this.fragment;
                // A long press of a listed key or the menu key opens the channel switcher
                if (repeatCount == 1) {
                    // A first repeat of any key outside longPressKeys is left unhandled.
                    if (!KeyCodes.longPressKeys.contains(keyCode)) {
                        return handled;
                    }
                    SelectionList<PlaylistNode> nodeList = browseFragment.nodeList;
                    // Without a node list or a selected node nothing opens, yet the key-down is
                    // still consumed.
                    if (nodeList != null) {
                        PlaylistNode node = nodeList.getSelected();
                        if (node != null) {
                            androidx.fragment.app.q_2 host = browseFragment.P();
                            PlaylistNode current = browseFragment.currentNode;
                            ChannelSwitcher.show(host, node, current == null ? null : current, false, new ReloadChannelsAction(browseFragment), 8);
                        }
                    }
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                    SelectionList<PlaylistNode> nodeList = browseFragment.nodeList;
                    if (nodeList != null) {
                        PlaylistNode node = nodeList.getSelected();
                        if (node != null) {
                            androidx.fragment.app.q_2 host = browseFragment.P();
                            PlaylistNode current = browseFragment.currentNode;
                            ChannelSwitcher.show(host, node, current == null ? null : current, false, new ReloadProviderAction(browseFragment), 8);
                        }
                    }
                } else if (!(KeyEvent.KEYCODE_0 <= keyCode && keyCode < 17)) {
                    return handled;
                }
            }
            // This is reached after opening the switcher, for digits and for deep repeats, so all
            // of those key-downs are consumed.
            handled = true;
        }
        return handled;
    }
}
