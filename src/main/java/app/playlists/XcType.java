/*
 * Each call returns a fresh XtreamVodSource made without arguments, whatever account is passed in.
 */
package app.playlists;

import app.playlist.XtreamVodSource;

/** Engine factory for login-based API accounts. */
public final class XcType implements MediaEntry.Factory {
    public static final XcType INSTANCE = new XcType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new XtreamVodSource();
    }
}
