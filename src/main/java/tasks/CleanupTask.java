package tasks;

import app.epg2.EpgCleanup;

/** The daily EPG cleanup, run unforced so it keeps to its once-a-day limit. */
public final class CleanupTask implements Runnable {
    @Override
    public void run() {
        new EpgCleanup(null).cleanup(false);
    }
}
