/*
 * Runnable that refreshes a Recorder and logs any Exception through AppConstants.log with a null
 * first argument, so such failures never leave run; Errors still propagate.
 */
package app.ui.actions;

import app.common.AppConstants;

public final class RefreshTask implements Runnable {
    public final Recorder this$0;

    public RefreshTask(Recorder $receiver) {
        this.this$0 = $receiver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.this$0.refresh();
        } catch (Exception e) {
            AppConstants.log(null, e);
        }
    }
}
