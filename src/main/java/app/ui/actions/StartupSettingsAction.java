/*
 * Removes a provider account from the stored playlists, then refreshes the recorder on the main
 * thread. When PlaylistStore.remove reports success for an enabled account, a ProviderRemoveAction
 * for that account is run on the UI thread. A disabled account or a failed removal skips that
 * step. The RecorderRefreshTask is posted whether or not anything was removed.
 */
package app.ui.actions;

import android.content.SharedPreferences;

import app.playlists.PlaylistStore;
import app.settings.Preferences;
import fa.Lazy2;
import kotlin.Unit;
import kc.AppConstants;
import pa.Function0;
import qa.Lambda;

public final class StartupSettingsAction extends Lambda implements Function0 {
    public final Recorder controller;
    public final PlaylistStore.Account settings;

    public StartupSettingsAction(PlaylistStore.Account account, Recorder controller) {
        super(0);
        this.settings = account;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        PlaylistStore playlistStore = PlaylistStore.INSTANCE;
        Preferences.INSTANCE.getClass();
        SharedPreferences prefs = app.storage.SettingsStore.prefs();
        PlaylistStore.Account account = settings;
        // remove always runs first. Because of &&, account.enabled is read only when remove
        // returns true.
        if (playlistStore.remove(account, prefs) && account.enabled) {
            AppConstants.runOnUi(new ProviderRemoveAction(account));
        }
        Lazy2 mainHandler = AppConstants.mainHandler;
        // The value here is -1, which selects the first branch below.
        long longValue = Integer.valueOf(-1).longValue();
        RecorderRefreshTask refreshTask = new RecorderRefreshTask(controller);
        // A non-positive delay posts immediately
        if (longValue <= 0L) {
            AppConstants.mainHandler.getValue().post(refreshTask);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(refreshTask, longValue);
        }
        return Unit.INSTANCE;
    }
}
