/*
 * Binds a playlist node, so invoking this callback asks the shared playlist tree to reload that
 * node and then returns Unit.
 */
package app.ui.actions;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ReloadChannelAction extends Lambda implements Function0 {
    public final PlaylistNode channelItem;

    @Override
    public final Object invoke() {
        AppState.playlistTree.reload(channelItem);
        return Unit.INSTANCE;
    }

    public ReloadChannelAction(PlaylistNode playlistNode) {
        super(0);
        channelItem = playlistNode;
    }
}
