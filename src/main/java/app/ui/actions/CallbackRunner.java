/*
 * Wraps a no-argument callback as a Kotlin Function0, so that invoking the wrapper runs the
 * callback once and then returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackRunner extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public CallbackRunner(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
