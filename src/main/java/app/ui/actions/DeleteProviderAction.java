/*
 * Deferred deletion of one playlist node through AppState.playlistManager.deleteNode.
 */
package app.ui.actions;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteProviderAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlaylistNode $provider;

    public DeleteProviderAction(PlaylistNode playlistNode) {
        super(0);
        this.$provider = playlistNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The node is fixed at construction, so invoking twice passes the same node to deleteNode
        // twice.
        AppState.playlistManager.deleteNode(this.$provider);
        return Unit.INSTANCE;
    }
}
