/*
 * Shows the player controls and, unless the keep-visible preference says otherwise, schedules
 * their auto-hide by storing a deadline of now plus the auto-hide delay. A weak view reference,
 * when given, limits the work to the case where that view still exists and is attached; a null
 * reference skips the check.
 */
package app.background;

import android.view.View;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.PlayerActivity;

import app.common.AppConstants;
import app.settings.Preferences;
import app.views.ViewChecks;

public final class DelayedPlayerTask implements Runnable {
    public final WeakReference viewRef;
    public final PlayerActivity activity;

    public DelayedPlayerTask(WeakReference viewRef, PlayerActivity activity) {
        this.viewRef = viewRef;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            if (viewRef == null) {
                PlayerActivity.setControlsVisible(this.activity, true);
                if (!Preferences.keepControlsVisible.get(true)) {
                    PlayerActivity act = this.activity;
                    // controlsHideAt is an absolute wall-clock time in milliseconds. For example,
                    // at a current time of 1000 with a delay of 5000 it becomes 6000.
                    act.controlsHideAt = System.currentTimeMillis() + AppConstants.autoHideDelayMs;
                }
            } else {
                WeakReference reference = viewRef;
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (ViewChecks.AttachState.isAttached(view)) {
                    PlayerActivity.setControlsVisible(activity, true);
                    if (!Preferences.keepControlsVisible.get(true)) {
                        activity.controlsHideAt = System.currentTimeMillis() + AppConstants.autoHideDelayMs;
                    }
                }
            }
        } catch (Exception ex) {
            // Failures are logged and swallowed, so they do not propagate to whatever thread runs
            // the task.
            AppConstants.logError(null, ex);
        }
    }
}
