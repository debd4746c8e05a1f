/*
 * Runnable that calls $callback with TRUE and logs any exception instead of passing it on to the
 * thread that runs it.
 */
package app.epg;

import common.AppConstants;

public final class InvokeTrueCallback implements Runnable {
    public final pa.l_2 $callback;

    public InvokeTrueCallback(pa.l_2 function1) {
        this.$callback = function1;
    }

    @Override
    public final void run() {
        try {
            this.$callback.b(Boolean.TRUE);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
