package app.dialogs;

import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;

/** The account editor under the name some callers import. */
public class AccountDialog extends app.palette.AccountDialog {
    public AccountDialog(PlaylistStore.Account account, boolean existing, MediaEntry provider, Object unused, int mask) {
        super(account, existing, provider, unused, mask);
    }
}
