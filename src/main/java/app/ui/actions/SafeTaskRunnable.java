/*
 * Runs the wrapped Task and catches any Exception it throws, logging it instead of letting it
 * reach the running thread; Errors are not caught.
 */
package app.ui.actions;

import app.palette.Task;
import app.util.AppConstants;

public final class SafeTaskRunnable implements Runnable {
    public final Task task;

    public SafeTaskRunnable(Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.execute();
        } catch (Exception e) {
            fa.d_2 logger = AppConstants.logger;
            AppConstants.log(null, e);
        }
    }
}
