package app.playlists;

/** Engine factory for MAC-portal accounts; the portal engine itself is not written yet, so it lists nothing. */
public final class StalkerMacType implements MediaEntry.Factory {
    public static final StalkerMacType INSTANCE = new StalkerMacType();

    @Override
    public final EpgProgram create(PlaylistStore.Account account) {
        return new EpgProgram() {
        };
    }
}
