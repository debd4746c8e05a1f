package app.epg;

/** A part of the app started once at start-up and told when the app comes back to the front. */
public abstract class AppModule {
    /** False until the start-up steps have run. */
    public static volatile boolean active;

    public static void setActive(boolean value) {
        active = value;
    }

    private ScheduledJob job;

    /** Runs the job after delay and then every period; a job scheduled before is stopped. */
    public final synchronized void schedule(ScheduledJob next, long delay, long period) {
        if (job != null) {
            job.cancel();
        }
        job = next;
        next.period = period;
        app.common.AppConstants.mainHandler.getValue().postDelayed(next, delay);
    }

    public abstract void onStart();

    public abstract void onResume();
}
