package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Loads the browser's current node again after one of its entries changed. */
public final class OpenPlaylistAction implements Function0<Unit> {
    public final BrowseFragment owner;

    public OpenPlaylistAction(BrowseFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.reload(false);
        return Unit.INSTANCE;
    }
}
