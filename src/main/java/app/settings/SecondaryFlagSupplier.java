/*
 * Runs the same check as DefaultFlagSupplier, returning PlaylistStore.hasReadyAccount as a boxed
 * Boolean on every call and ignoring the argument, so both give the same answer for the same store
 * state.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import app.playlists.PlaylistStore;

public final class SecondaryFlagSupplier extends Lambda implements Function1 {
    public static final SecondaryFlagSupplier INSTANCE = new SecondaryFlagSupplier();

    @Override
    public final Object invoke(Object o) {
        PlaylistStore.INSTANCE.getClass();
        return Boolean.valueOf(PlaylistStore.hasReadyAccount());
    }

    public SecondaryFlagSupplier() {
        super(1);
    }
}
