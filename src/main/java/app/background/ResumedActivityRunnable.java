/*
 * Delivers a list of items to MainActivity.showItems only when the owner's lifecycle state, passed
 * RESUMED through its a call, answers true. The owner is held through a weak reference. A
 * collected owner, a missing lifecycle or a missing state all count as not resumed, and the items
 * are dropped. ScheduleDelayedRunnableAction builds this runnable and posts it 100 ms later.
 */
package app.background;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ResumedActivityRunnable implements Runnable {
    public final WeakReference activityRef;
    public final studio.daldefen.ottnavigator.MainActivity host;
    public final List items;

    public ResumedActivityRunnable(WeakReference weakReference, studio.daldefen.ottnavigator.MainActivity mainActivity, List list) {
        super();
        this.activityRef = weakReference;
        this.host = mainActivity;
        this.items = list;
    }

    @Override
    public final void run() {
        try {
            WeakReference wr = this.activityRef;
            boolean resumed;
            // A null reference skips the lifecycle check entirely and shows the items.
            if (wr == null) {
                resumed = true;
            } else {
                androidx.lifecycle.k_2 owner = (androidx.lifecycle.k_2) wr.get();
                if (owner != null) {
                    androidx.lifecycle.l_2 lc = owner.k();
                    if (lc != null) {
                        androidx.lifecycle.f_2.c_2 es = lc.b;
                        if (es != null) {
                            resumed = es.a(androidx.lifecycle.f_2.c_2.RESUMED);
                            if (resumed) {
                                resumed = true;
                            } else {
                                resumed = false;
                            }
                        } else {
                            resumed = false;
                        }
                    } else {
                        resumed = false;
                    }
                } else {
                    // A collected owner drops the items instead of touching its lifecycle.
                    resumed = false;
                }
            }
            if (resumed) {
                studio.daldefen.ottnavigator.MainActivity.showItems(this.host, this.items);
            }
        } catch (Exception e) {
            tools.AppConstants.reportError(null, e);
        }
    }
}
