/*
 * Hands the VOD player's current stream to an external launcher by copying its title and URL into
 * a request, then finishes the playback activity.
 */
package app.background;

import app.common.AppConstants;
import app.playlists.ExternalLauncher;

import studio.daldefen.ottnavigator.VodPlayActivity;
import studio.daldefen.ottnavigator.VodPlayMenu;
import studio.daldefen.ottnavigator.VodPlayer;

public final class VodPlaybackTask implements Runnable {
    public final VodPlayMenu host;

    public VodPlaybackTask(VodPlayMenu host) {
        this.host = host;
    }

    @Override
    public final void run() {
        try {
            VodPlayActivity activity = this.host.activity;
            VodPlayer player = this.host.player;
            ExternalLauncher.Request request = new ExternalLauncher.Request(activity, false);
            request.title = player.currentStream().title;
            request.setUrl(player.currentStream().url);
            ExternalLauncher.launch(request, 2);
            // finish runs only after launch returns normally; if any earlier step throws, this
            // step is skipped, the exception is logged and the activity stays open.
            this.host.activity.finish();
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
