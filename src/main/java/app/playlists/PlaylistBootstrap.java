package app.playlists;

import android.content.Context;

import prefs.PreferenceStore;

/** Loads the stored provider accounts into PlaylistStore at start-up. */
public final class PlaylistBootstrap {
    private PlaylistBootstrap() {
    }

    public static void run(Context context) {
        PlaylistStore.INSTANCE.load(PreferenceStore.get(context));
    }
}
