package testing;

import app.background.HexCounter;
import app.epg.ChannelLoader;
import app.playlists.PlaylistStore;
import studio.daldefen.ottnavigator.MainActivity;

/** Stores a provider account as the account editor does, for the source tests. */
public final class StoredAccount {
    private StoredAccount() {
    }

    /** Stores an enabled account of the type with these fields and attributes (key, value, ...). */
    public static PlaylistStore.Account store(String type, String url, String login, String pass, String token,
            String... attrs) {
        PlaylistStore.Account account = Accounts.account(type, type, url, login, pass);
        account.token = token;
        for (int i = 0; i < attrs.length; i += 2) {
            account.attrs.put(attrs[i], attrs[i + 1]);
        }
        PlaylistStore.INSTANCE.update(account, app.storage.SettingsStore.prefs());
        return account;
    }

    /** Loads the channels again as a switched-on account does, then launches the app and waits for the list. */
    public static MainActivity launch() throws InterruptedException {
        HexCounter.value &= ~2;
        ChannelLoader.INSTANCE.startReload(true);
        return Launch.mainActivity();
    }
}
