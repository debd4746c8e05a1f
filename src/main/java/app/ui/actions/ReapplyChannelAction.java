/*
 * Reopens the owning BrowseFragment on its current playlist node. It passes that node to
 * BrowseFragment.open in the second position with null in the third, where AddStreamLinkHandler
 * passes null and a new node. It returns Unit.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ReapplyChannelAction extends Lambda implements Function0 {
    public final BrowseFragment owner;

    public ReapplyChannelAction(BrowseFragment browseFragment) {
        super(0);
        owner = browseFragment;
    }

    @Override
    public final Object invoke() {
        BrowseFragment browseFragment = owner;
        PlaylistNode playlistNode = browseFragment.currentNode;
        if (playlistNode == null) {
            playlistNode = null;
        }
        BrowseFragment.open(browseFragment, playlistNode, null, 6);
        return Unit.INSTANCE;
    }
}
