/*
 * Removes an account in three steps, in this order: the channel loader drops it, a
 * RegisterFilterAction for the playlist manager and account is handed to AppState.execute, and
 * EpgSourceRegistry.notifySources receives a ProviderRemovedNotifier for the account.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.EpgSourceRegistry;
import app.epg.RegisterFilterAction;
import app.playlists.PlaylistStore.Account;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderRemoveAction extends Lambda<Unit> implements Function0<Unit> {
    public final Account $provider;

    public ProviderRemoveAction(Account account) {
        super(0);
        this.$provider = account;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AppState.channelLoader.removeAccount(this.$provider);
        AppState.execute(new RegisterFilterAction(AppState.playlistManager, this.$provider));
        EpgSourceRegistry.notifySources(new ProviderRemovedNotifier(this.$provider));
        return Unit.INSTANCE;
    }
}
