/*
 * Shared no-argument action that creates a new CleanupTask and runs it directly on the calling
 * thread, returning Unit.
 */
package app.background;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;
import tasks.CleanupTask;

public final class RunCleanupTaskAction extends Lambda implements Function0 {
    public static final RunCleanupTaskAction INSTANCE = new RunCleanupTaskAction();

    public RunCleanupTaskAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        new CleanupTask().run();
        return Unit.INSTANCE;
    }
}
