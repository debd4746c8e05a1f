package jobs;

/** The guide load that a forced guide cleanup starts again: one automatic load. */
public final class BackgroundJob implements Runnable {
    public static final BackgroundJob INSTANCE = new BackgroundJob();

    @Override
    public void run() {
        new epg.EpgTask().run();
    }
}
