/*
 * Runnable that wraps an EPG load request in a ProgressTask labelled "EPG" and executes it against
 * the stored activity. A fresh ResultHolder is passed to the task body.
 */
package app.settings;

import android.app.Activity;

import app.epg2.LoadState;
import runtime.ResultHolder;
import tasks.ProgressTask;
import util.AppConstants;

public final class EpgLoadTask implements Runnable {
    public final Activity activity;
    public final LoadState request;

    public EpgLoadTask(Activity activity, LoadState request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            ResultHolder holder = new ResultHolder();
            ProgressTask task = new ProgressTask("EPG", new EpgLoadBody(this.request, holder));
            task.execute(this.activity);
        } catch (Exception ex) {
            // Any Exception thrown while building or starting the task is logged rather than
            // propagated out of run.
            AppConstants.logError(null, ex);
        }
    }
}
