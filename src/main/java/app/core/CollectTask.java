/*
 * Hands a list of collected scan items to the given callback when run, and logs any exception the
 * callback throws instead of letting it escape to the thread running the task.
 */
package app.core;

import common.AppConstants;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CollectTask implements Runnable {
    public final Scan.Callback deliveryAction;
    public final CopyOnWriteArrayList<Scan.Item> events;

    public CollectTask(Scan.Callback deliveryAction, CopyOnWriteArrayList<Scan.Item> events) {
        this.deliveryAction = deliveryAction;
        this.events = events;
    }

    @Override
    public final void run() {
        try {
            this.deliveryAction.onFinished(this.events);
        } catch (Exception exception) {
            AppConstants.logError(null, exception);
        }
    }
}
