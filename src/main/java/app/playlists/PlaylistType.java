package app.playlists;

import app.playlist.PlaylistSource;

/** Engine factory for generic playlist (M3U) accounts. */
public final class PlaylistType implements MediaEntry.Factory {
    public static final PlaylistType INSTANCE = new PlaylistType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new PlaylistSource();
    }
}
