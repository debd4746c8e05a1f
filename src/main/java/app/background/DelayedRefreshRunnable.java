/*
 * Posted task that asks a StudioActivity to update its layout and then its focus, guarded by a
 * weakly held view.
 */
package app.background;

import android.view.View;

import java.lang.ref.WeakReference;

import app.common.AppConstants;
import l0.f0_2;
import studio.daldefen.ottnavigator.StudioActivity;

public final class DelayedRefreshRunnable implements Runnable {
    public final StudioActivity $activity;
    /**
     * A null reference skips the view check and always refreshes. A cleared reference, or a view
     * for which f0_2.g_2.b is false, skips the refresh.
     */
    public final WeakReference $viewRef;

    public DelayedRefreshRunnable(WeakReference weakReference, StudioActivity studioActivity) {
        this.$viewRef = weakReference;
        this.$activity = studioActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StudioActivity studioActivity = this.$activity;
        try {
            WeakReference weakReference = this.$viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null || !f0_2.g_2.b(view)) {
                    return;
                }
            }
            studioActivity.updateLayout();
            studioActivity.updateFocus();
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
