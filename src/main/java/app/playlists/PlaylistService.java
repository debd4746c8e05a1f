package app.playlists;

/** Reloads playlists; the argument is the time stamp or delay the caller scheduled it with. */
public interface PlaylistService {
    void refresh(long value);
}
