package app.playlists;

import app.playlist.StreamSource;

/** Engine factory for login and password stream-list accounts. */
public final class MsType implements MediaEntry.Factory {
    public static final MsType INSTANCE = new MsType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new StreamSource(account.url, true);
    }
}
