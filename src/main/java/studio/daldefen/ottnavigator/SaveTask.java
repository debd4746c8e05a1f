/*
 * The background half of saving. It stores the provider account, then for each media-library entry
 * that has credentials in config it updates or creates that entry's account. A library account is
 * enabled and stored only when it was disabled and now has both a login and a password. Afterwards
 * it either runs the editor's onDone or posts a RetryWhenRunningTask on the main handler. Finally
 * it reports every account's enabled state to AppState.listener.
 */
package studio.daldefen.ottnavigator;


import app.background.RetryWhenRunningTask;

import app.epg.AppState;
import app.epg.ChannelLoader;

import functions.Function0;

import lambdas.Lambda;

import lang.Pair;
import kotlin.Unit;

import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;

import app.settings.Preferences;

import util.AppConstants;

public final class SaveTask extends Lambda implements Function0 {

    public final PlaylistStore.Account account;
    public final ProviderEditor<?> owner;
    public final boolean hasAccounts;

    public SaveTask(PlaylistStore.Account account, ProviderEditor<?> owner, boolean hasAccounts) {
        super(0);
        this.account = account;
        this.owner = owner;
        this.hasAccounts = hasAccounts;
    }

    @Override
    public final Object invoke() {
        PlaylistStore store = PlaylistStore.INSTANCE;
        store.attachProvider(account);
        // The account is stored with whichever preference storage is current at this moment.
        store.update(account, Preferences.Storage.current());

        for (MediaEntry entry : owner.entries) {
            Pair<String, String> credentialsPair = owner.config.entryCredentials.get(entry.id);
            // Libraries with no pair in entryCredentials are skipped entirely, so their accounts
            // are left as they were.
            if (credentialsPair != null) {

                PlaylistStore.Account found = null;
                for (PlaylistStore.Account account : (Iterable<PlaylistStore.Account>) PlaylistStore.getAccounts(false)) {
                    if (androidx.lifecycle.c0_2.b(account.type, entry.id)) { found = account; break; }
                }
                PlaylistStore.Account existingAccount2 = found;

                if (existingAccount2 == null) {
                    existingAccount2 = new PlaylistStore.Account(entry.id, entry.getName(), entry);
                }

                existingAccount2.url = entry.url;
                existingAccount2.login = credentialsPair.first;
                existingAccount2.pass = credentialsPair.second;

                // An account that is already enabled gets its new URL and credentials on the
                // object only, with no attachProvider or update call here.
                if (!existingAccount2.enabled && existingAccount2.login != null && existingAccount2.pass != null) {
                    existingAccount2.enabled = true;
                    PlaylistStore.INSTANCE.attachProvider(existingAccount2);
                    PlaylistStore.INSTANCE.update(existingAccount2, Preferences.Storage.current());
                }
            }
        }

        // !hasAccounts tells the check whether the store had no accounts before this save began.
        if (ChannelLoader.shouldRefresh(AppState.current, !hasAccounts, null, null, 2)) {
            owner.onDone.invoke();
        } else {
            // delayMs is always -1 here, so the runnable is posted without delay.
            long delayMs = Integer.valueOf(-1).longValue();
            Runnable runnable = new RetryWhenRunningTask(owner);
            if (delayMs <= 0L) AppConstants.mainHandler.getValue().post(runnable);
            else AppConstants.mainHandler.getValue().postDelayed(runnable, delayMs);
        }

        // Runs after the refresh decision, so the listener sees the final enabled flags, including
        // accounts that save() disabled earlier.
        for (PlaylistStore.Account account : (Iterable<PlaylistStore.Account>) PlaylistStore.getAccounts(false)) {
            if (account.enabled) AppState.listener.onEnabled(account);
            else AppState.listener.onDisabled(account);
        }

        return Unit.INSTANCE;
    }
}
