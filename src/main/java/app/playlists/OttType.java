package app.playlists;

import app.playlist.ChannelListSource;

/** Engine factory for URL and token channel-list accounts. */
public final class OttType implements MediaEntry.Factory {
    public static final OttType INSTANCE = new OttType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new ChannelListSource();
    }
}
