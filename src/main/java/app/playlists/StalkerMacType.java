/*
 * Every call builds a new PortalSource bound to the given account; the shared INSTANCE is the only
 * instance needed.
 */
package app.playlists;

import app.playlist.PortalSource;

/** Engine factory for MAC-portal accounts. */
public final class StalkerMacType implements MediaEntry.Factory {
    public static final StalkerMacType INSTANCE = new StalkerMacType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new PortalSource(account);
    }
}
