/*
 * Runnable that passes Boolean.FALSE to its callback; any exception is logged through
 * AppConstants.logError and does not leave run().
 */
package app.core;

import base.Lazy2;
import functions.Function1;
import util.AppConstants;

public final class NotifyFalse implements Runnable {
    public final Function1 callback;

    @Override
    public final void run() {
        try {
            callback.invoke(Boolean.FALSE);
        } catch (Exception exception) {
            Lazy2 ab = AppConstants.mainHandler;
            AppConstants.logError(null, exception);
        }
    }

    public NotifyFalse(Function1 function1) {
        callback = function1;
    }
}
