package app.epg;


import app.common.AppConstants;
import kotlin.jvm.functions.Function0;

/** A repeating job of a module: runs its step (in the background or on the main thread), then again after the period. */
public final class ScheduledJob implements Runnable {
    public final boolean background;
    public final Function0<?> step;
    public final AppModule owner;
    public volatile long period;
    public volatile boolean cancelled;

    public ScheduledJob(boolean background, Function0<?> step, AppModule owner) {
        this.background = background;
        this.step = step;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        if (background) {
            AppConstants.runInBackground(step);
        } else {
            step.invoke();
        }
        if (period > 0 && !cancelled) {
            AppConstants.mainHandler.getValue().postDelayed(this, period);
        }
    }

    public void cancel() {
        cancelled = true;
        AppConstants.mainHandler.getValue().removeCallbacks(this);
    }
}
