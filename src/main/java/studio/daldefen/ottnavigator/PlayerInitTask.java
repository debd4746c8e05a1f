/*
 * Runnable posted by PlayerEventListener.onPlayerInit that calls initPlayer on the activity; any
 * Exception is caught and passed to AppConstants.logError so it does not escape run.
 */
package studio.daldefen.ottnavigator;

import util.AppConstants;

public final class PlayerInitTask implements Runnable {
    public final MainActivity player;

    public PlayerInitTask(MainActivity mainActivity) {
        this.player = mainActivity;
    }

    @Override
    public final void run() {
        try {
            this.player.initPlayer();
        } catch (Exception e) {
            fa.d_2 mainHandler = AppConstants.mainHandler;
            AppConstants.logError(null, e);
        }
    }
}
