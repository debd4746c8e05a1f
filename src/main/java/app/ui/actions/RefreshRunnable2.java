/*
 * Posted task that calls tick() on a Recorder; any Exception is logged through
 * AppConstants.logError and not rethrown, while Errors still propagate.
 */
package app.ui.actions;

import app.util.AppConstants;

public final class RefreshRunnable2 implements Runnable {
    public final Recorder service;

    public RefreshRunnable2(Recorder rec) {
        this.service = rec;
    }

    @Override
    public final void run() {
        try {
            this.service.tick();
        } catch (Exception ex) {
            AppConstants.logError(null, ex);
        }
    }
}
