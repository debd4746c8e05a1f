/*
 * Hands tasks to one shared cached thread pool, which starts threads as needed and reuses idle
 * ones.
 */
package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on background threads. */
public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected TaskRunner() {
    }

    public static void submit(Runnable task) {
        // Returns at once; the task runs later on a pool thread.
        EXECUTOR.execute(task);
    }

    public static void run(Runnable task) {
        // Same as submit.
        submit(task);
    }
}
