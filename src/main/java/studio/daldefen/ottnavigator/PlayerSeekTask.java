/*
 * Runnable posted by PlayerEventListener.onSeek that shows the channel dialog, refreshes the
 * stream through updateStream$default and then applies the player's pendingSeek.
 */
package studio.daldefen.ottnavigator;

import app.palette.ChannelDialog;
import util.AppConstants;

public final class PlayerSeekTask implements Runnable {
    public final ChannelDialog $dialog;
    public final MainActivity player;

    public PlayerSeekTask(ChannelDialog channelDialog, MainActivity mainActivity) {
        this.$dialog = channelDialog;
        this.player = mainActivity;
    }

    @Override
    public final void run() {
        // All three steps share one try, so a failure in any step skips the ones after it and is
        // only logged.
        try {
            this.$dialog.show();
            MainActivity.updateStream$default(this.player, false, false, true, 3);
            MainActivity.access$applySeek(this.player.pendingSeek);
        } catch (Exception e) {
            fa.d_2 mainHandler = AppConstants.mainHandler;
            AppConstants.logError(null, e);
        }
    }
}
