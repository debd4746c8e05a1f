/*
 * Long-click listener with two reactions chosen by action. Action 0 walks the long-clicked
 * playlist node in BrowseFragment with a ListEditAction, and any other value hands the data as an
 * ItemSource to an ItemSelector. It always returns true, so the long press is consumed and no
 * ordinary click follows it.
 */
package app.ui.actions;

import android.view.View;

import app.playlist2.PlaylistNode;
import channel.ItemSource;
import selection.ItemSelector;

// Long-click listener that dispatches on the action index.
public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int action;
    public final Object target;
    /**
     * Cast to PlaylistNode for action 0 and to ItemSource for any other action.
     */
    public final Comparable data;

    public LongClickDispatcher(Object target, Comparable data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View v) {
        int action = this.action;
        Comparable data = this.data;
        Object t = this.target;
        switch (action) {
            case 0:
                BrowseFragment f = (BrowseFragment) t;
                PlaylistNode n = (PlaylistNode) data;
                NodeWalker.walk(f.getHostActivity(), n, f.currentNode, false, new ListEditAction(f), 8);
                break;
            default:
                ItemSource source = (ItemSource) data;
                ((ItemSelector) t).select(source);
                break;
        }
        return true;
    }
}
