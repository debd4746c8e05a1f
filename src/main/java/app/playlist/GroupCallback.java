package app.playlist;

import app.playlist2.PlaylistNode;

/** Told of each group node parsed from a portal list. */
public interface GroupCallback {
    void onGroup(PlaylistNode node);
}
