package app.palette;

import playlists.PlaybackSeeker;

/**
 * A relative seek: offset seconds from the position the control started at. Buttons change offset
 * and call apply, which moves the player there (never before 0).
 */
public class SeekControl {
    public final PlaybackSeeker seeker;
    public final long startMs;
    public int offset;

    public SeekControl(PlaybackSeeker seeker, long startMs) {
        this.seeker = seeker;
        this.startMs = startMs;
    }

    public void apply() {
        seeker.seekTo(Math.max(0L, startMs + offset * 1000L));
    }
}
