/*
 * Menu action adapter that runs the stored Kotlin callback if there is one and returns Unit in
 * every case.
 */
package app.ui.actions;

import pa.Function0;

/** Runs the wrapped callback, if any. */
public final class RunCallbackAction implements Function0<Object> {
    private final kotlin.jvm.functions.Function0 callback;

    public RunCallbackAction(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // A null callback makes the action do nothing.
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
