/*
 * Runnable that makes the player activity's overlay view visible when one exists. A missing view
 * is skipped, and exceptions are passed to AppConstants.reportError.
 */
package app.background;

import android.view.View;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class ShowViewRunnable implements Runnable {
    public final PlayerActivity activity;

    public ShowViewRunnable(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        try {
            View ov = this.activity.overlayView;
            if (ov != null) {
                ov.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
    }
}
