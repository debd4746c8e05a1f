/*
 * Runs the screen's callback as read at invoke time, so a callback set after construction is the
 * one used. A null callback makes it a no-op.
 */
package app.settings;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;

public final class DeferredCallback extends Lambda implements Function0 {
    public final AppScreen context;

    public DeferredCallback(AppScreen context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> cb = this.context.callback;
        if (cb != null) cb.invoke();
        return Unit.INSTANCE;
    }
}
