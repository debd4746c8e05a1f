/*
 * A self-repeating runnable. Each run invokes the action, logs any exception it throws, and then
 * posts itself again on the owner's handler after delayMillis. Nothing in this class ends the
 * cycle.
 */
package app.background;

import android.os.Handler;

import kotlin.Unit;
import functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;
import util.AppConstants;

public final class PeriodicTask implements Runnable {
    public final MainFragment owner;
    public final long delayMillis;
    public final Function0<Unit> action;

    public PeriodicTask(MainFragment.RefreshAction action,
        MainFragment owner, long delayMillis) {
        this.action = action;
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Catching the exception here means a failing action still reaches the repost below,
            // so one failure does not stop later runs.
            action.invoke();
        } catch (Exception e) {
            AppConstants.logException(null, e);
        }
        // Reschedules itself on the owner's handler
        Handler handler = owner.handler;
        // The same instance is reposted each time, so only one pending run of this task exists per
        // cycle.
        handler.postDelayed(this, delayMillis);
    }
}
