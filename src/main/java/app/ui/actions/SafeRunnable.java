/*
 * Runnable that opens a playlist node in a channel panel. Any exception from the open call is
 * logged instead of reaching the thread that runs it.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import app.util.AppUtils;

public final class SafeRunnable implements Runnable {
    public final PlaylistScreen.ChannelPanel task;
    public final PlaylistNode request;

    public SafeRunnable(final PlaylistScreen.ChannelPanel panel, final PlaylistNode node) {
        this.task = panel;
        this.request = node;
    }

    @Override
    public final void run() {
        try {
            PlaylistScreen.ChannelPanel.open(this.task, this.request);
        }
        catch (Exception e) {
            final fa.d_2 handler = AppUtils.mainHandler;
            AppUtils.logError(null, e);
        }
    }
}
