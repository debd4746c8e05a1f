package app.epg;

import android.app.Activity;

import app.playlist2.PlaylistNode;

/** Opens playlist nodes from lists and dialogs through the shared playlist repository. */
public final class ChannelOpener {
    private ChannelOpener() {
    }

    /** A group that loads on demand becomes the current node with its old children dropped. */
    public static void prepareGroup(Object listener, PlaylistNode node) {
        AppState.playlists.reload(node, false);
    }

    public static void open(PlaylistRepository repo, Activity activity, PlaylistNode node, boolean fromStart, boolean autoNext, int mask) {
        PlaylistRepository.show(repo, activity, node, fromStart, autoNext, mask);
    }
}
