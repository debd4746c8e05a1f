package app.playlists;

import app.text.StringDecoder;

/**
 * The account's settings, read from its attrs the way ProviderSettings' checkboxes write them: a
 * row stores its flag value under its key (the "disable provider EPG" row, the inverted module rows, ...).
 */
public final class AccountSettings {
    public final PlaylistStore.Account account;

    public AccountSettings(PlaylistStore.Account account) {
        this.account = account;
    }

    /** True when the account's provider EPG is switched off. */
    public boolean isDisabled() {
        return holds(-7148293268537593344L, -7148294926394969600L);
    }

    /** True when the account's attribute under the key holds the flag value its checkbox row stores. */
    public boolean holds(long key, long flag) {
        return androidx.lifecycle.c0_2.b(account.attrs.get(StringDecoder.decode(key)), StringDecoder.decode(flag));
    }
}
