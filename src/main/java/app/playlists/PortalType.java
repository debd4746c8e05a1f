package app.playlists;

/** Engine factory for MAC-portal accounts; the portal engine itself is not written yet, so it lists nothing. */
public final class PortalType implements MediaEntry.Factory {
    public static final PortalType INSTANCE = new PortalType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new EpgProgram() {
        };
    }
}
