package app.playlists;

import app.text.StringDecoder;

/**
 * The account's EPG setting, read from its attrs the way ProviderSettings' checkbox writes it: the
 * "disable provider EPG" row stores the flag value under its key.
 */
public final class AccountSettings {
    public final PlaylistStore.Account account;

    public AccountSettings(PlaylistStore.Account account) {
        this.account = account;
    }

    /** True when the account's provider EPG is switched off. */
    public boolean isDisabled() {
        return androidx.lifecycle.c0_2.b(account.attrs.get(StringDecoder.decode(-7148293268537593344L)),
                StringDecoder.decode(-7148294926394969600L));
    }
}
