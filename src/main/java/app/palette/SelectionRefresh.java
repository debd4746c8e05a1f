package app.palette;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;

/**
 * Runs after a live-list selection is applied: the list takes the input focus on the selected
 * row, and the description panel shows that row.
 */
public final class SelectionRefresh extends Lambda implements Function0<Unit> {
    public final TeleguideCache controller;

    public SelectionRefresh(TeleguideCache controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Unit invoke() {
        this.controller.focusList();
        return Unit.INSTANCE;
    }
}
