/*
 * Reloads a StudioActivity and then refreshes its views, optionally gated on a weakly held view.
 * With no reference it always does both; with a reference whose view has been collected or is
 * detached, it does nothing.
 */
package app.background;

import android.view.View;

import java.lang.ref.WeakReference;

import app.common.AppConstants;
import app.views.ViewChecks;

import studio.daldefen.ottnavigator.StudioActivity;

public final class ActivityRefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final StudioActivity activity;

    public ActivityRefreshTask(WeakReference viewRef, StudioActivity activity) {
        this.viewRef = viewRef;
        this.activity = activity;
    }

    @Override
    public final void run() {
        StudioActivity act;
        try {
            WeakReference ref = this.viewRef;
            if (ref == null) {
                act = this.activity;
            } else {
                View view = (View) ref.get();
                if (view == null) {
                    return;
                }
                if (!ViewChecks.AttachState.isAttached(view)) {
                    return;
                }
                act = this.activity;
            }
            // reload runs before refreshViews; an exception from either is logged rather than
            // propagated to the thread running this task.
            act.reload();
            this.activity.refreshViews();
        } catch (Exception ex) {
            AppConstants.logError(null, ex);
        }
    }
}
