/*
 * Runnable that opens a playlist node in a BrowseFragment with its parent as context.
 * SearchGroupTask posts it to the main handler once a search group is filled. Exceptions from
 * openItem are logged instead of leaving run.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import basics.LazyImpl;
import runtime.AppConstants;

public final class ItemOpenTask implements Runnable {
    public final BrowseFragment owner;
    public final PlaylistNode item;
    public final PlaylistNode parent;

    public ItemOpenTask(BrowseFragment owner, PlaylistNode item, PlaylistNode parent) {
        this.owner = owner; this.item = item; this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            BrowseFragment owner = this.owner;
            PlaylistNode item = this.item;
            PlaylistNode parent = this.parent;
            int tag = BrowseFragment.TAG;
            owner.openItem(item, parent);
        } catch (Exception e) {
            LazyImpl h = AppConstants.mainHandler;
            AppConstants.logError(null, e);
        }
    }
}
