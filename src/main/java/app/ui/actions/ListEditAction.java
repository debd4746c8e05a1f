package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Redraws the browser's list after one of its nodes was edited. */
public final class ListEditAction implements Function0<Unit> {
    public final BrowseFragment owner;

    public ListEditAction(BrowseFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.refresh(true);
        return Unit.INSTANCE;
    }
}
