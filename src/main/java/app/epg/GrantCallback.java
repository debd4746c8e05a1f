/*
 * Wraps a zero-argument Kotlin function; invoke calls the wrapped action, discards its result and
 * returns Unit.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped action once access is granted.
 */
public final class GrantCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 action;

    public GrantCallback(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
