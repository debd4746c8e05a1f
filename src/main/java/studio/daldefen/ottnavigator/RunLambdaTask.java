/*
 * Runnable that calls k() on the wrapped PreparePlaybackTask and logs any exception through
 * AppConstants.logError instead of letting it reach the handler.
 */
package studio.daldefen.ottnavigator;

import common.AppConstants;

public final class RunLambdaTask implements Runnable {
    public final pa.a_2 action;

    public RunLambdaTask(PreparePlaybackTask task) {
        this.action = task;
    }

    @Override
    public final void run() {
        try {
            this.action.k();
        } catch (Exception e2) {
            fa.d_2 handler = AppConstants.mainHandler;
            AppConstants.logError(null, e2);
        }
    }
}
