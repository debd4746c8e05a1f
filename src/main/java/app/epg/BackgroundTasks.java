package app.epg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.sequences.Sequence;

/** Runs an action for each item on a few background threads and waits for all of them. */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static void runEach(Sequence items, kotlin.jvm.functions.Function1 action, int threads) {
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, threads));
        for (Object item : (Iterable<Object>) items::iterator) {
            pool.execute(() -> action.invoke(item));
        }
        pool.shutdown();
        try {
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
