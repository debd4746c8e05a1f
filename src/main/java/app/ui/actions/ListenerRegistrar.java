/*
 * Adds the stored account to AppState.channels and calls getRefreshState(false) on the EPG loader.
 * It then registers a DismissDialogCallback for the same account with EpgSourceRegistry. These
 * steps run in this order each time k() is called.
 */
package app.ui.actions;

import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.AppState;
import app.epg.EpgSourceRegistry;
import app.playlists.PlaylistStore;

public final class ListenerRegistrar extends qa.h_2 implements pa.a_2 {
    /**
     * Holds the PlaylistStore account that is added and handed to the callback.
     */
    public final PlaylistStore.Account listenerKey;

    public ListenerRegistrar(PlaylistStore.Account account) {
        super(0);
        this.listenerKey = account;
    }

    @Override
    public final Object k() {
        AppState.channels.addAccount(this.listenerKey);
        AppState.epgLoader.getRefreshState(false);
        CopyOnWriteArrayList<EpgSourceRegistry.Listener> listeners = EpgSourceRegistry.listeners;
        EpgSourceRegistry.addListener(new DismissDialogCallback(this.listenerKey));
        return kotlin.Unit.INSTANCE;
    }
}
