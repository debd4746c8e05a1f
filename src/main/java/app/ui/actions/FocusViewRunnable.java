/*
 * Makes the view fully opaque and asks it to take focus. An Exception thrown along the way is
 * logged rather than passed to whoever runs this.
 */
package app.ui.actions;

import android.view.View;

import kc.AppConstants;

public final class FocusViewRunnable implements Runnable {
    public final androidx.leanback.widget.d_2 view;

    public FocusViewRunnable(androidx.leanback.widget.d_2 view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            View view = this.view;
            view.setAlpha(1.0f);
            view.requestFocus();
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
