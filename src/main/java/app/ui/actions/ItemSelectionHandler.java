/*
 * Selects a playlist node in the browse screen and moves focus to the list that shows it.
 * Group-type nodes go to the group list when groups are split, and everything else goes to the
 * item list.
 */
package app.ui.actions;

import android.view.View;

import adapters.ItemAdapter;
import channel.ChannelType;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectionHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final /* synthetic */ BrowseFragment owner;

    public ItemSelectionHandler(BrowseFragment browseFragment) {
        super(1);
        this.owner = browseFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        PlaylistNode playlistNode = (PlaylistNode) obj;
        BrowseFragment browseFragment = this.owner;
        // Group, DeferredGroup and SymlinkGroup count as groups; with splitGroups off, every node,
        // groups included, is selected in the item list.
        if (!browseFragment.splitGroups.getValue().booleanValue() || (playlistNode.type != ChannelType.Group && playlistNode.type != ChannelType.DeferredGroup && playlistNode.type != ChannelType.SymlinkGroup)) {
            ItemAdapter<PlaylistNode> itemAdapter = browseFragment.itemAdapter;
            if (itemAdapter == null) {
                itemAdapter = null;
            }
            itemAdapter.select(playlistNode, null);
            View view = browseFragment.itemView;
            View view2 = view != null ? view : null;
            if (view2 != null) {
                view = view2;
            }
            view.requestFocus();
        } else {
            ItemAdapter<PlaylistNode> groupAdapter = browseFragment.groupAdapter;
            // A missing group adapter only skips the selection; focus is still requested on the
            // group view.
            if (groupAdapter != null) {
                groupAdapter.select(playlistNode, null);
            }
            View view3 = browseFragment.groupView;
            View view4 = view3 != null ? view3 : null;
            if (view4 != null) {
                view3 = view4;
            }
            view3.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
