package app.epg;

/** Runs WorkerRunnable's stop path on its own thread: a random wait, then StopException. */
public final class WorkerThreadTask implements Runnable {
    @Override
    public final void run() {
        new WorkerRunnable(1).run();
    }
}
