/*
 * Invoking this callback re-applies the captured PlaylistNode to its BrowseFragment through
 * applyNode$default, passing null and the fixed value 6 for the remaining arguments.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyConfigAction extends Lambda implements Function0 {

    public final BrowseFragment owner;
    public final PlaylistNode state;

    public ApplyConfigAction(BrowseFragment browseFragment, PlaylistNode node) {
        super(0);
        this.owner = browseFragment;
        this.state = node;
    }

    @Override
    public final Object invoke() {
        BrowseFragment.applyNode$default(this.owner, this.state, null, 6);
        return Unit.INSTANCE;
    }
}
