/*
 * Calls the activity's onVideoOutput hook after a Vout event. Any exception is logged through
 * AppConstants.logError instead of being thrown.
 */
package app.player;

import app.runtime.AppConstants;

public final class PlayerRunnable implements Runnable {
    public final VlcPlayer player;

    @Override
    public final void run() {
        try {
            player.host.activity.onVideoOutput();
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }

    }

    public PlayerRunnable(VlcPlayer player) {
        this.player = player;
    }
}
