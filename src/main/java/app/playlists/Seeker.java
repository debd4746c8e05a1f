package app.playlists;

/** A player that a saved position can be applied to. */
public interface Seeker extends playlists.PlaybackSeeker {
}
