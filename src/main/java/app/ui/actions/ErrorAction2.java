package app.ui.actions;

import app.epg.AppState;
import app.playlists.PlaylistStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After an account was switched off: its channels leave the channel index. */
public final class ErrorAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final PlaylistStore.Account account;

    public ErrorAction2(PlaylistStore.Account account) {
        super(0);
        this.account = account;
    }

    @Override
    public final Unit invoke() {
        AppState.channelLoader.removeAccount(account);
        return Unit.INSTANCE;
    }
}
