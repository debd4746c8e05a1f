package app.parser;

import app.common.AppConstants;
import kotlin.jvm.functions.Function1;

/**
 * Waits delayMs on the calling (background) thread, then runs action on the main thread. The
 * action gets a callback that marks the task done.
 */
public final class DelayedTask extends qa.h_2 implements pa.a_2<Object> {
    public final long delayMs;
    public final Function1 action;
    public volatile boolean done;

    public DelayedTask(long delayMs, Function1 action) {
        super(0);
        this.delayMs = delayMs;
        this.action = action;
    }

    @Override
    public Object k() {
        if (delayMs > 0) {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return kotlin.Unit.INSTANCE;
            }
        }
        pa.a_2<Object> markDone = () -> {
            done = true;
            return kotlin.Unit.INSTANCE;
        };
        AppConstants.post(() -> action.invoke(markDone));
        return kotlin.Unit.INSTANCE;
    }
}
