/*
 * Runnable that attaches a PendingDialog to an activity, then calls PendingDialog.onAttached for
 * it. An exception from either step goes to AppConstants.handleError instead of propagating to the
 * thread running the task.
 */
package app.palette;

import android.app.Activity;

import lang.Lazy2;
import util.AppConstants;

public final class PaletteShowTask implements Runnable {
    public final PendingDialog dialog;
    public final Activity activity;

    public PaletteShowTask(PendingDialog pendingDialog, Activity activity) {
        this.dialog = pendingDialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        PendingDialog pendingDialog = this.dialog;
        try {
            // attach must come first, because onAttached is called for the dialog already attached
            // to this activity.
            pendingDialog.attach(activity);
            PendingDialog.onAttached(activity, pendingDialog);
        } catch (Exception e2) {
            Lazy2 handlerLazy = AppConstants.mainHandler;
            AppConstants.handleError(null, e2);
        }
    }
}
