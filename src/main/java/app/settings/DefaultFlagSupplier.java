/*
 * Reports whether PlaylistStore has a ready account, boxed as a Boolean; the argument is ignored
 * and the check runs on every call.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import app.playlists.PlaylistStore;

public final class DefaultFlagSupplier extends Lambda implements Function1 {
    public static final DefaultFlagSupplier INSTANCE = new DefaultFlagSupplier();

    @Override
    public final Object invoke(Object o) {
        PlaylistStore.INSTANCE.getClass();
        return Boolean.valueOf(PlaylistStore.hasReadyAccount());
    }

    public DefaultFlagSupplier() {
        super(1);
    }
}
