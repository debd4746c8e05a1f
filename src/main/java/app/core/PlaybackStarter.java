/*
 * Runnable that logs the channel name to Analytics and then starts playback on the request's
 * activity. Any exception is logged rather than thrown out of run.
 */
package app.core;

import app.displaymode.PlaybackRequest;
import app.playlists.Analytics;
import channel.ItemSource;
import common.AppConstants;

public final class PlaybackStarter implements Runnable {
    public final boolean $autoStart;
    public final PlaybackRequest $it;
    public final ItemSource $item;
    public final int $msec;
    @Override // java.lang.Runnable
    public final void run() {
        PlaybackRequest playbackRequest = this.$it;
        try {
            Analytics.logEvent(playbackRequest.channel.name);
            // The fourth argument is 0 when autoStart is set. Otherwise it is the offset-corrected
            // clock minus the item's remaining millis minus |msec|: for example, now 100000,
            // remaining 20000 and msec -5000 give 75000.
            playbackRequest.activity.startPlayback(playbackRequest.channel, this.$item, playbackRequest.options, this.$autoStart ? 0L : (System.currentTimeMillis() + AppConstants.clockOffset) - this.$item.getRemainingMillis() - Math.abs(this.$msec), true);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }

    public PlaybackStarter(PlaybackRequest playbackRequest, ItemSource item, boolean z, int i) {
        this.$it = playbackRequest;
        this.$item = item;
        this.$autoStart = z;
        this.$msec = i;
    }
}
