/*
 * Handles long presses on a playlist node by opening ChannelSwitcher with a LongClickAction for
 * the fragment. The switcher opens only when both c0_2.b checks, against favoritesNode and
 * historyNode, are false.
 */
package app.ui.actions;

import android.view.View;

import app.playlist2.PlaylistNode;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PlaylistNode item;
    public final ChannelsFragment fragment;

    public ItemLongClickListener(PlaylistNode item, ChannelsFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (!androidx.lifecycle.c0_2.b(item, fragment.favoritesNode) && !androidx.lifecycle.c0_2.b(item, fragment.historyNode)) {
            ChannelSwitcher.show(fragment.P(), item, null, false, new LongClickAction(fragment), 12);
        }
        // Returns true on both paths, so the long press is consumed even when nothing opens.
        return true;
    }
}
