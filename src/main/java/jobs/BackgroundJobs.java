package jobs;

/** Starts a background job on its own thread. */
public final class BackgroundJobs {
    public static Thread start(Runnable job, String name) {
        Thread thread = new Thread(job, name != null ? name : job.getClass().getSimpleName());
        thread.start();
        return thread;
    }
}
