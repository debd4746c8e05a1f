/*
 * Invokes whatever callback the screen holds when this runs, not when it was created. If the field
 * is null, nothing is called and Unit is still returned.
 */
package app.settings;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;

public final class PendingCallback extends Lambda implements Function0 {
    public final AppScreen context;

    public PendingCallback(AppScreen context) {
        super(0);
        this.context = context;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Function0<Unit> cb = this.context.callback;
        if (cb != null) cb.invoke();
        return Unit.INSTANCE;
    }
}
