/*
 * A provider-menu callback that keeps the activity, account and recorder. Invoking it passes them
 * to Recorder.edit together with the account's own provider.
 */
package app.ui.actions;

import android.app.Activity;

import app.playlists.PlaylistStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Provider menu entry: opens the account in the provider editor. */
public final class EditListener implements Function0<Object> {
    public final Activity activity;
    public final PlaylistStore.Account account;
    public final Recorder recorder;

    public EditListener(Activity activity, PlaylistStore.Account account, Recorder recorder) {
        this.activity = activity;
        this.account = account;
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        // The provider is read from the account itself, so the editor opens on the provider that
        // account already holds.
        Recorder.edit(activity, account.getProvider(), account, recorder);
        return Unit.INSTANCE;
    }
}
