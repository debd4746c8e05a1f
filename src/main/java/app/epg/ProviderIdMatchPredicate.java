/*
 * Matches playlist nodes whose count equals the account's accountId; RegisterFilterAction hands it
 * to the repository as a filter.
 */
package app.epg;

import app.playlist2.PlaylistNode;
import app.playlists.PlaylistStore;

public final class ProviderIdMatchPredicate extends qa.h_2 implements pa.l_2 {
    public final PlaylistStore.Account $providerRef;

    public ProviderIdMatchPredicate(PlaylistStore.Account account) {
        super(1);
        this.$providerRef = account;
    }

    @Override
    public final Object b(Object obj) {
        return Boolean.valueOf(((PlaylistNode) obj).count == this.$providerRef.accountId);
    }
}
