/*
 * Zero-argument action that reloads the browse fragment's current node by passing it back to
 * BrowseFragment.loadNode, returning Unit.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final BrowseFragment owner;

    public ResetAction(final BrowseFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final BrowseFragment owner = this.owner;
        // The node is read at invoke time, so whichever node is current at that moment is the one
        // reloaded.
        final PlaylistNode currentNode = owner.currentNode;
        BrowseFragment.loadNode(owner, currentNode, null, 6);
        return Unit.INSTANCE;
    }
}
