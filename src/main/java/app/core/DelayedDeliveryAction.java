/*
 * Runs a short device scan and delivers the items it collected to a callback on the main thread.
 * invoke gets a scanner from Discovery and prepares it, then registers a CollectingListener that
 * fills a copy-on-write list. It starts a search, waits 1200 ms, and then unregisters the
 * listener, stops the scanner and releases it, in that order. Only after that is a CollectTask
 * posted with the list. An IllegalStateException during setup, scanning or posting ends the call
 * without delivering anything.
 */
package app.core;


import common.AppConstants;
import discovery.Discovery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import scanner.Scanner;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DelayedDeliveryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Scan.Callback callback;

    public DelayedDeliveryAction(ChoiceHandler choiceHandler) {
        super(0);
        this.callback = choiceHandler;
    }

    @Override
    public final Unit invoke() {
        try {
            CopyOnWriteArrayList<Scan.Item> collect;
            Scanner scanner;
            CollectingListener listener;
            try {
                collect = new CopyOnWriteArrayList<>();
                scanner = Discovery.scanner();
                scanner.prepare();
                // The list is copy-on-write because the listener may add items from the scanner's
                // thread while the callback later reads it on the main thread.
                listener = new CollectingListener(collect);
            } catch (IllegalStateException illegalStateException) {
                return Unit.INSTANCE;
            }
            CopyOnWriteArraySet listeners = scanner.listeners;
            try {
                listeners.add(listener);
                try {
                    scanner.start();
                    scanner.search(null);
                    // This sleep blocks the calling thread and is the whole collection window, so
                    // items reported after 1200 ms are not collected.
                    Thread.sleep(1200L);
                } finally {
                    // The listener is removed before stopping so that no items are added once the
                    // window closes. The nested finally makes release run even if stop throws.
                    listeners.remove(listener);
                    try {
                        scanner.stop();
                    } finally {
                        scanner.release();
                    }
                }
                long delay = -1;
                CollectTask collectTask = new CollectTask(this.callback, collect);
                // delay is always -1 here, so the task is always posted for immediate execution.
                if (delay <= 0L) {
                    AppConstants.mainHandler.getValue().post(collectTask);
                } else {
                    AppConstants.mainHandler.getValue().postDelayed(collectTask, delay);
                }
            } catch (IllegalStateException illegalStateException) {
            }
            return Unit.INSTANCE;
        } catch (InterruptedException interruptedException) {
            // The InterruptedException from the sleep is rethrown unchanged, because invoke cannot
            // declare a checked exception.
            throw rethrow(interruptedException);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
