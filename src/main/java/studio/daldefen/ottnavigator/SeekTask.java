/*
 * Runnable that passes a value derived from seconds to the session's player through n, logging any
 * exception.
 */
package studio.daldefen.ottnavigator;

import common.AppConstants;

public final class SeekTask implements Runnable {
    public final PlayerSession host;
    public final int seconds;

    public SeekTask(PlayerSession playerSession, int i) {
        this.host = playerSession;
        this.seconds = i;
    }

    @Override
    public final void run() {
        try {
            b5.e player = this.host.player;
            if (player != null) {
                // One second before the given time, in thousandths: 45 gives 44000, 0 gives -1000.
                player.n((this.seconds - 1) * 1000L);
            }
        } catch (Exception e2) {
            fa.d_2 handler = AppConstants.mainHandler;
            AppConstants.logError(null, e2);
        }
    }
}
