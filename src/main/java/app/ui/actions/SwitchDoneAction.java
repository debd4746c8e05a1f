package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Fills the browser's lists again after a node was hidden or moved. */
public final class SwitchDoneAction implements Function0<Unit> {
    public final BrowseFragment owner;

    public SwitchDoneAction(BrowseFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.refresh(false);
        return Unit.INSTANCE;
    }
}
