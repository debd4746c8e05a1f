/*
 * Runs a task's k as a Runnable and logs any exception other than InterruptedException instead of
 * passing it on to the thread that runs it.
 */
package app.epg;

import common.AppConstants;

public final class RunCallableTask implements Runnable {
    public final pa.a_2 $task;

    public RunCallableTask(pa.a_2 function0) {
        this.$task = function0;
    }

    @Override
    public final void run() {
        try {
            this.$task.k();
        } catch (Exception e) {
            if (!(e instanceof InterruptedException)) {
                AppConstants.logError(null, e);
            }
        }
    }
}
