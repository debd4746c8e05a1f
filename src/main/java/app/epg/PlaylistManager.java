package app.epg;

/** The shared playlist tree under the name AppState and the screens use. */
public final class PlaylistManager extends PlaylistRepository {
}
