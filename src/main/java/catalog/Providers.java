package catalog;

import java.util.List;

import app.playlists.PlaylistStore;

/** The playlist accounts (providers) under the catalog's name. */
public final class Providers {
    private Providers() {
    }

    /** The visible accounts when visible, else all of them. */
    public static List list(boolean visible) {
        return PlaylistStore.getAccounts(visible);
    }
}
