/*
 * Sets the player controls' visibility to the flag given at construction. With a weak view
 * reference, it acts only while that view still exists and is attached; with a null reference, it
 * acts unconditionally.
 */
package app.background;

import android.view.View;

import java.lang.ref.WeakReference;

import app.common.AppConstants;
import app.views.ViewChecks;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class ViewVisibilityTask implements Runnable {
    public final WeakReference viewRef;
    public final PlayerActivity activity;
    /**
     * Passed unchanged as the visibility argument to setControlsVisible.
     */
    public final boolean forceFlag;

    public ViewVisibilityTask(WeakReference viewRef, PlayerActivity activity, boolean forceFlag) {
        this.viewRef = viewRef;
        this.activity = activity;
        this.forceFlag = forceFlag;
    }

    @Override
    public final void run() {
        try {
            if (viewRef == null) {
                PlayerActivity.setControlsVisible(this.activity, this.forceFlag);
            } else {
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }
                if (ViewChecks.AttachState.isAttached(view)) {
                    PlayerActivity.setControlsVisible(this.activity, this.forceFlag);
                }
            }
        } catch (Exception e) {
            // Exceptions are logged, not rethrown.
            AppConstants.logError(null, e);
        }
    }
}
