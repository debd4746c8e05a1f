/*
 * Shared factory instance that builds each account's engine as a PortalSource given the whole
 * account.
 */
package app.playlists;

import app.playlist.PortalSource;

/** Engine factory for MAC-portal accounts. */
public final class PortalType implements MediaEntry.Factory {
    public static final PortalType INSTANCE = new PortalType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new PortalSource(account);
    }
}
