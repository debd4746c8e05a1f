/*
 * Adapts a Kotlin no-argument function to Runnable for posting; run invokes it and drops the
 * result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/** Runs the given function when posted. */
public final class DeferredAction implements Runnable {
    public final Function0<?> action;

    public DeferredAction(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
