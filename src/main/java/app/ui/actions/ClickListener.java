/*
 * One listener class whose behaviour depends on the id given at construction, so target and extra
 * are cast to different types for each id. With id 0, a click on a playlist node builds a channel
 * dialog and posts a DeferredGroupAction for it. Any other id passes extra to an ItemClickHandler
 * held as target.
 */
package app.ui.actions;

import android.view.View;
import common.AppConstants;
import app.palette.ChannelDialog;
import app.playlist2.PlaylistNode;

public final class ClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(android.view.View view) {
        int id = this.id;
        Object extra = this.extra;
        Object target = this.target;
        // target and extra must have the types expected for the id, or the casts below throw
        // ClassCastException.
        switch(id) {
            case 0:
                {
                    PlaylistNode node = (PlaylistNode) target;
                    ChannelsFragment f = (ChannelsFragment) extra;
                    // Returns early, opening no dialog, when the androidx.lifecycle.c0_2.b check
                    // of the node against the fragment's selectedItem or pendingItem succeeds.
                    if (androidx.lifecycle.c0_2.b(node, f.selectedItem) || androidx.lifecycle.c0_2.b(node, f.pendingItem)) return;
                    ChannelDialog d = new ChannelDialog(f.getHostActivity());
                    // The dialog is created here but handed to DeferredGroupAction through
                    // AppConstants.post, not shown inside the click itself.
                    AppConstants.post(new DeferredGroupAction(node, d, f));
                    return;
                }
            default:
                ((handlers.ItemClickHandler) target).onItemClick(extra);
                return;
        }
    }

    public ClickListener(Object target, int id, Object extra) {
        this.id = id;
        this.target = target;
        this.extra = extra;
    }
}
