/*
 * Runnable that finishes the player session's activity. Any exception, including the
 * NullPointerException from a null activity, goes to AppConstants.reportError instead of escaping.
 */
package app.background;

public final class FinishActivityRunnable implements Runnable {
    public final studio.daldefen.ottnavigator.PlayerSession player;

    public FinishActivityRunnable(studio.daldefen.ottnavigator.PlayerSession playerSession) {
        this.player = playerSession;
    }

    @Override
    public final void run() {
        try {
            this.player.activity.finish();
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
    }
}
