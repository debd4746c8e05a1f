/*
 * Wraps a unit-returning action as a Function0, so invoke runs that action and then returns
 * Unit.INSTANCE.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionTask extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionTask(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
