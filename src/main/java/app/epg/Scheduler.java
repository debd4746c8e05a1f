package app.epg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs store writes one after another off the main thread. */
public final class Scheduler {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Scheduler() {
    }

    public static void submit(Runnable task) {
        EXECUTOR.execute(task);
    }
}
