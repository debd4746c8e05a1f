/*
 * A Runnable that closes a ChannelDialog and then shows a ChannelMenuShow for the playlist node on
 * what listener.P() returns. The dismiss happens first, so the old dialog is gone before the new
 * menu opens. An exception from either step is logged instead of escaping run().
 */
package app.ui.actions;

import app.palette.ChannelDialog;
import app.dialogs.ChannelMenuShow;
import app.playlist2.PlaylistNode;
import app.util.AppConstants;

public final class DeferredShowTask implements Runnable {
    public final ChannelDialog dialog;
    public final PlaylistNode playlist;
    public final ChannelListener listener;

    public DeferredShowTask(ChannelDialog dialog, PlaylistNode node, ChannelListener listener) {
        this.dialog = dialog;
        this.playlist = node;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.dialog.dismiss();
            new ChannelMenuShow(this.playlist, true).show(this.listener.P());
        } catch (Exception e) {
            fa.d_2 handler = AppConstants.mainHandler;
            AppConstants.logError(null, e);
        }
    }
}
