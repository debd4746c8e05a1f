/*
 * Runnable that reloads the host screen's content through ScreenController.reload. It does nothing
 * once the weakly held view has been collected or detached, and it reports exceptions to
 * Diagnostics instead of throwing them.
 */
package app.background;

import android.view.View;

import java.lang.ref.WeakReference;

import diagnostics.Diagnostics;
import studio.daldefen.ottnavigator.ScreenController;
import views.ViewSupport;

public final class DeferredStaticRunnable implements Runnable {

    public final WeakReference view;

    public final ScreenController host;

    public DeferredStaticRunnable(WeakReference weakReference, ScreenController screenController) {
        this.view = weakReference;
        this.host = screenController;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.view;
            // When no reference was supplied at all, the reload runs; the guard applies only when
            // a view was given.
            if (weakReference != null) {
                View target = (View) weakReference.get();
                if (target == null) {
                    return;
                }
                if (!ViewSupport.Attachment.isAttached(target)) {
                    return;
                }
            }
            ScreenController.reload(this.host.content);
        } catch (Exception e) {
            Diagnostics.report(null, e);
        }
    }
}
