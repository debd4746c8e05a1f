/*
 * Handles a long press on a playlist row in ChannelsFragment by opening ChannelSwitcher for that
 * node. The fragment's pinned and anchor nodes are excluded.
 */
package app.ui.actions;

import android.view.View;

import app.playlist2.PlaylistNode;

public final class ItemLongClickListener2 implements android.view.View.OnLongClickListener {
    public ItemLongClickListener2(PlaylistNode item, ChannelsFragment fragment, ChannelsFragment.ChannelPanel holder) { this.item = item; this.fragment = fragment; this.holder = holder; }
    public final PlaylistNode item;
    public final ChannelsFragment fragment;
    public final ChannelsFragment.ChannelPanel holder;

    @Override
    public final boolean onLongClick(android.view.View view) {
        // When the item matches pinnedNode or anchorNode under c0_2.b, this still returns true, so
        // the press counts as handled and nothing opens.
        if (androidx.lifecycle.c0_2.b(this.item, this.fragment.pinnedNode) || androidx.lifecycle.c0_2.b(this.item, this.fragment.anchorNode)) {
            return true;
        }
        // node is the holder's current state value, read at press time. The same value goes both
        // to open and to MoveNodeAction.
        PlaylistNode node = holder.getState().getValue();
        ChannelSwitcher.open(this.fragment.P(), this.item, node, true, new MoveNodeAction(node, this.fragment));
        return true;
    }
}
