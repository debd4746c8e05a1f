/*
 * Seeks the given PlaybackSeeker to (position − 1) seconds in milliseconds, so position 3 gives
 * 2000; exceptions are reported to AppConstants.reportError.
 */
package app.background;

public final class SeekDelayRunnable implements Runnable {
    public final playlists.PlaybackSeeker seeker;
    public final int position;

    public SeekDelayRunnable(playlists.PlaybackSeeker seeker, int position) {
        this.seeker = seeker;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            this.seeker.seekTo((this.position - 1) * 1000L);
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
    }
}
