/*
 * Runnable that refreshes a ScreenController, but only while an optional weakly held view is still
 * alive and attached. Any exception from the check or the refresh goes to Diagnostics.report
 * instead of propagating.
 */
package app.background;

import android.view.View;

import java.lang.ref.WeakReference;

import diagnostics.Diagnostics;
import studio.daldefen.ottnavigator.ScreenController;
import views.ViewSupport;

public final class DeferredHostRefresh implements Runnable {
    public final WeakReference viewRef;
    public final ScreenController host;

    public DeferredHostRefresh(WeakReference weakReference, ScreenController screenController) {
        this.viewRef = weakReference;
        this.host = screenController;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            // A null reference means there is no view guard, so the refresh runs unconditionally;
            // a view that has been collected or detached skips it.
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!ViewSupport.Attachment.isAttached(view)) {
                    return;
                }
            }
            this.host.refresh();
        } catch (Exception e) {
            Diagnostics.report(null, e);
        }
    }
}
