/*
 * Takes a list of items and hands it to a ResumedActivityRunnable posted on the shared
 * AppConstants handler with a 100 ms delay. The runnable holds the activity's viewOwner() result
 * only weakly and checks that owner's lifecycle when it runs, so the items are shown only if the
 * owner is still there.
 */
package app.background;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ScheduleDelayedRunnableAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final studio.daldefen.ottnavigator.MainActivity host;

    public ScheduleDelayedRunnableAction(studio.daldefen.ottnavigator.MainActivity mainActivity) {
        super(1);
        this.host = mainActivity;
    }

    @Override
    public final Object invoke(Object items) {
        kotlin.Lazy handler = tools.AppConstants.handler;
        long delay = Integer.valueOf(100).longValue();
        studio.daldefen.ottnavigator.MainActivity mainActivity = this.host;
        androidx.fragment.app.n0_2 fm = mainActivity.viewOwner();
        WeakReference weakFm = new WeakReference(fm);
        // The argument is cast to List; any other type throws ClassCastException here.
        ResumedActivityRunnable r = new ResumedActivityRunnable(weakFm, mainActivity, (List) items);
        if (delay <= 0) {
            kotlin.Lazy lazyHandler = tools.AppConstants.handler;
            Handler h = (Handler) lazyHandler.getValue();
            h.post(r);
        } else {
            kotlin.Lazy lazyHandler = tools.AppConstants.handler;
            Handler h = (Handler) lazyHandler.getValue();
            h.postDelayed(r, delay);
        }
        return kotlin.Unit.INSTANCE;
    }
}
