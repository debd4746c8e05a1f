/*
 * Runnable that starts a RefreshTask for the stored activity. Any exception thrown while creating
 * or starting the task is logged instead of reaching the thread that runs it.
 */
package app.ui.actions;

import android.app.Activity;

import app.tasks.RefreshTask;
import app.util.AppUtils;

public final class RefreshRunnable implements Runnable {
    public final Activity activity;

    public RefreshRunnable(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            final RefreshTask task = new RefreshTask(this.activity, true, false, null, null, 28);
            task.start();
        }
        catch (Exception e) {
            final fa.d_2 handler = AppUtils.mainHandler;
            AppUtils.logError(null, e);
        }
    }
}
