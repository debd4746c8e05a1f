/*
 * Wraps a no-argument action as a Kotlin Function0 that runs it and returns Unit.
 */
package app.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped action once the app is unlocked.
 */
public final class UnlockCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 action;

    public UnlockCallback(Function0 action) {
        // Arity 0 tells Lambda it takes no arguments.
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
