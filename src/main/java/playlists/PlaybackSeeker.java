package playlists;

/** Something that plays and can jump to a position. */
public interface PlaybackSeeker {
    void seekTo(long positionMs);
}
