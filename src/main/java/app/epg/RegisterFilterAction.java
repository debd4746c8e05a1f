/*
 * When run, it gives the repository's applyFilter a new ProviderIdMatchPredicate built for the
 * stored account each time.
 */
package app.epg;

import app.playlists.PlaylistStore;

public final class RegisterFilterAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistRepository $this_registerProviderFilter;
    public final PlaylistStore.Account $listener;

    public RegisterFilterAction(PlaylistRepository playlistRepository, PlaylistStore.Account account) {
        super(0);
        this.$this_registerProviderFilter = playlistRepository;
        this.$listener = account;
    }

    @Override
    public final Object k() {
        this.$this_registerProviderFilter.applyFilter(new ProviderIdMatchPredicate(this.$listener));
        return kotlin.Unit.INSTANCE;
    }
}
