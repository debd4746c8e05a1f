package app.ui.actions;

import android.app.Activity;

import app.core.ProviderSettings;
import app.playlists.PlaylistStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Provider menu entry: shows the account's attributes menu. */
public final class AttrsListener implements Function0<Object> {
    public final Activity activity;
    public final PlaylistStore.Account account;

    public AttrsListener(Activity activity, PlaylistStore.Account account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public Object invoke() {
        // The constructor shows the attributes menu.
        new ProviderSettings(activity, account);
        return Unit.INSTANCE;
    }
}
