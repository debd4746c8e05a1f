/*
 * Runnable that calls $callback with FALSE and logs any exception instead of passing it on, so the
 * thread that runs it is not disturbed.
 */
package app.epg;

import common.AppConstants;

public final class InvokeFalseCallback implements Runnable {
    public final pa.l_2 $callback;

    public InvokeFalseCallback(pa.l_2 function1) {
        this.$callback = function1;
    }

    @Override
    public final void run() {
        try {
            this.$callback.b(Boolean.FALSE);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
