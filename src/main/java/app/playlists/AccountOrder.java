package app.playlists;

import java.util.Comparator;

/** Orders accounts by the time they were added, oldest first; equal times keep their order. */
public final class AccountOrder implements Comparator<PlaylistStore.Account> {
    @Override
    public final int compare(PlaylistStore.Account a, PlaylistStore.Account b) {
        return Long.compare(a.added, b.added);
    }
}
