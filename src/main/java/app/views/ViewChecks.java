/*
 * Wraps View.isAttachedToWindow in a static call; neither class can be instantiated.
 */
package app.views;

import android.view.View;

public final class ViewChecks {
    private ViewChecks() {
    }

    public static final class AttachState {
        private AttachState() {
        }

        public static boolean isAttached(View view) {
            return view.isAttachedToWindow();
        }
    }
}
