package workers;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The app's background worker: one daemon thread that runs queued jobs in order. Jobs may be queued
 * before start(); a failing job is logged and the next one runs.
 */
public final class BackgroundWorker extends Thread {
    public final LinkedBlockingQueue<Runnable> jobs = new LinkedBlockingQueue<>();

    public BackgroundWorker() {
        super("BackgroundWorker");
        setDaemon(true);
    }

    public void post(Runnable job) {
        jobs.add(job);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            Runnable job;
            try {
                job = jobs.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                job.run();
            } catch (Exception e) {
                util.AppConstants.logError(null, e);
            }
        }
    }
}
