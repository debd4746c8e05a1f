/*
 * A deferred runnable that loads an ad or reports a placement error. If a weak activity reference
 * was given and its activity is gone or finishing, it returns without doing anything. A null
 * account makes the Recorder show a placement error; otherwise the Recorder is prepared and an
 * AdLoader is started. Any Exception is caught and logged, so it never reaches the thread running
 * the task.
 */
package app.ui.actions;

import android.app.Activity;
import app.palette.AdLoader;
import app.playlists.PlaylistStore;
import app.util.AppConstants;
import java.lang.ref.WeakReference;

public final class DeferredAdTask implements Runnable {
    public final WeakReference activityRef;
    public final PlaylistStore.Account callback;
    public final Activity activity;
    public final Recorder helper;
    public final String placement;

    public DeferredAdTask(WeakReference weakReference, PlaylistStore.Account account, Recorder recorder, Activity activity, String str) {
        this.activityRef = weakReference;
        this.callback = account;
        this.helper = recorder;
        this.activity = activity;
        this.placement = str;
    }

    @Override
    public final void run() {
        // A null reference skips the liveness check entirely, and the task proceeds.
        WeakReference weakReference = this.activityRef;
        try {
            // Skip when the referenced activity is gone or finishing.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                boolean alive = false;
                if (activity != null && !activity.isFinishing()) {
                    alive = true;
                }
                if (!alive) {
                    return;
                }
            }
            PlaylistStore.Account account = this.callback;
            // Work below uses the strongly held activity field, not the weakly referenced one
            // checked above.
            Activity activity2 = this.activity;
            Recorder recorder = this.helper;
            if (account == null) {
                recorder.showPlacementError(activity2, this.placement);
            } else {
                // prepare runs before the loader starts, so the Recorder is ready before
                // ControllerRefreshAction can fire.
                recorder.prepare();
                new AdLoader(this.callback, false, null, new ControllerRefreshAction(this.helper), 6).load(activity2);
            }
        } catch (Exception e) {
            fa.d_2 logger = AppConstants.logger;
            AppConstants.log(null, e);
        }
    }
}
