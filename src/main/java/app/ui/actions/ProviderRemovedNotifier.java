/*
 * One-argument callback that casts its argument to EpgSourceRegistry.Listener and reports the
 * stored account to it as removed.
 */
package app.ui.actions;

import app.epg.EpgSourceRegistry;
import app.playlists.PlaylistStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells one registered listener that an account was removed. */
public final class ProviderRemovedNotifier implements Function1<Object, Object> {
    public final PlaylistStore.Account account;

    public ProviderRemovedNotifier(PlaylistStore.Account account) {
        this.account = account;
    }

    /**
     * An argument of any other type fails the cast with a ClassCastException.
     */
    @Override
    public Object invoke(Object listener) {
        ((EpgSourceRegistry.Listener) listener).onProviderRemoved(account);
        return Unit.INSTANCE;
    }
}
