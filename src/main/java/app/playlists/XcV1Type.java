package app.playlists;

import app.playlist.XtreamVodSource;

/** Engine factory for login-based API accounts of the first API version. */
public final class XcV1Type implements MediaEntry.Factory {
    public static final XcV1Type INSTANCE = new XcV1Type();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new XtreamVodSource();
    }
}
