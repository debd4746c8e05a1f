/*
 * Runnable that passes Boolean.TRUE to its callback; an exception from the callback is logged
 * through AppConstants.logError and not rethrown.
 */
package app.core;

import base.Lazy2;
import functions.Function1;
import util.AppConstants;

public final class NotifyTrue implements Runnable {
    public final Function1 callback;

    @Override
    public final void run() {
        try {
            callback.invoke(Boolean.TRUE);
        } catch (Exception exception) {
            Lazy2 lazy = AppConstants.mainHandler;
            AppConstants.logError(null, exception);
        }
    }

    public NotifyTrue(Function1 callback) {
        this.callback = callback;
    }
}
