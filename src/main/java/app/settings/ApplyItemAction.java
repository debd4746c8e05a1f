/*
 * Zero-argument callback that passes its captured screen, item and anchor straight to
 * MainFlow.launch and returns Unit, leaving the screen's item list unchanged.
 */
package app.settings;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;

public final class ApplyItemAction extends Lambda implements Function0 {
    public final AppScreen context;
    public final MenuItem item;
    public final MenuItem anchor;

    public ApplyItemAction(AppScreen context, MenuItem item, MenuItem anchor) {
        super(0);
        this.context = context;
        this.item = item;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke() {
        MainFlow.launch(this.context, this.item, this.anchor);
        return Unit.INSTANCE;
    }
}
