/*
 * Runs an action on each item of an iterable and returns only once all have finished. With one
 * thread or fewer the actions run inline on the caller in iteration order. Otherwise every item is
 * submitted to a fixed pool first and the results are awaited in submission order. The first
 * failed task met in that order has its cause rethrown: unchecked causes as they are, others
 * wrapped in RuntimeException. The pool is shut down on every way out.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

/** Runs an action over items on a few worker threads and waits for all of them. */
public final class Scheduler {
    public static boolean ready;

    private Scheduler() {
    }

    public static <T> void forEachParallel(Iterable<T> items, Function1<? super T, ?> action, int threads) {
        // A threads value of 1, 0 or a negative one takes this path; an exception from the action
        // stops the loop, and later items never run.
        if (threads <= 1) {
            for (T item : items) {
                action.invoke(item);
            }
            return;
        }
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        try {
            List<Future<?>> futures = new ArrayList<>();
            for (T item : items) {
                // Nothing is awaited until every item is submitted, so up to threads actions run
                // at the same time.
                futures.add(pool.submit(() -> action.invoke(item)));
            }
            for (Future<?> future : futures) {
                try {
                    future.get();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the remaining futures are not awaited;
                    // shutdown in the finally block lets already submitted tasks run on.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        } finally {
            pool.shutdown();
        }
    }
}
