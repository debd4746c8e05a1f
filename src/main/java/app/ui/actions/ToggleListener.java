/*
 * Toggles a provider account. An enabled account is handed to DelayedRefreshAction. A disabled one
 * is marked enabled, persisted through PlaylistStore, and then has follow-up work posted to the
 * main thread.
 */
package app.ui.actions;

import android.app.Activity;

import app.common.AppConstants;
import app.playlists.PlaylistStore;
import app.storage.SettingsStore;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Provider menu entry: deactivates an enabled account, or activates and loads a disabled one. */
public final class ToggleListener implements Function0<Object> {
    public final Activity activity;
    public final PlaylistStore.Account account;
    public final Recorder recorder;

    public ToggleListener(Activity activity, PlaylistStore.Account account, Recorder recorder) {
        this.activity = activity;
        this.account = account;
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        if (account.enabled) {
            // Enabled accounts are not changed here; DelayedRefreshAction gets the account and
            // recorder.
            new DelayedRefreshAction(account, recorder).k();
        } else {
            // The flag is set before the update, so the store persists the account as enabled.
            account.enabled = true;
            PlaylistStore.INSTANCE.update(account, SettingsStore.prefs());
            // Posting puts the task after the current click handling on the main thread. The
            // activity is also passed wrapped in a WeakReference.
            AppConstants.mainHandler.getValue()
                    .post(new DeferredAdTask(new WeakReference(activity), account, recorder, activity, null));
        }
        return Unit.INSTANCE;
    }
}
