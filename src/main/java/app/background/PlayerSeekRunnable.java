/*
 * Seeks the session's media player to (position − 1) seconds, expressed in milliseconds, so
 * position 5 gives 4000 and position 0 gives −1000. With no player there is no seek, and
 * exceptions are reported.
 */
package app.background;

public final class PlayerSeekRunnable implements Runnable {
    public final studio.daldefen.ottnavigator.PlayerSession player;
    public final int position;

    public PlayerSeekRunnable(studio.daldefen.ottnavigator.PlayerSession playerSession, int position) {
        this.player = playerSession;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            playback.PlayerBase mc = this.player.mediaPlayer;
            if (mc != null) {
                mc.seekTo((this.position - 1) * 1000L);
            }
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
    }
}
