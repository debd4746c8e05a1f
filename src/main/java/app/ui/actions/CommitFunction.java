/*
 * Saves the AccountStore.Account passed as its single argument and returns Unit. The
 * PlaylistStore.Account given to the constructor is not stored.
 */
package app.ui.actions;

import qa.Lambda;
import pa.Function1;
import kotlin.Unit;
import app.epg.AccountStore;
import strings.StringDecoder;
import app.playlists.PlaylistStore;

public final class CommitFunction extends Lambda implements Function1 {
    public CommitFunction(PlaylistStore.Account entry) {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails this cast before save is reached.
        AccountStore.Account account = (AccountStore.Account) obj;
        StringDecoder.decode(-7148259724843011584L);
        account.save();
        return Unit.INSTANCE;
    }
}
