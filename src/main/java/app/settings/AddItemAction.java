/*
 * Zero-argument callback that adds a captured menu item to the screen's item list, then launches
 * the main flow on that screen with the captured anchor and null as the third argument.
 */
package app.settings;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;

public final class AddItemAction extends Lambda implements Function0 {
    public final AppScreen context;
    public final MenuItem item;
    public final MenuItem anchor;

    public AddItemAction(AppScreen context, MenuItem item, MenuItem anchor) {
        super(0);
        this.context = context;
        this.item = item;
        this.anchor = anchor;
    }

    @Override // functions.Function0
    public final Object invoke() {
        AppScreen ctx = this.context;
        // The item is added before the launch, so the list already holds it when MainFlow.launch
        // runs.
        ctx.items.add(this.item);
        MainFlow.launch(ctx, this.anchor, null);
        return Unit.INSTANCE;
    }
}
