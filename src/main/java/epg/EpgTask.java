package epg;

import app.epg2.EpgLoader;
import app.epg2.LoadState;

/** One automatic (not user-started) programme guide load on its own thread. */
public final class EpgTask extends Thread {
    public EpgTask() {
        super("EpgTask");
    }

    @Override
    public void run() {
        new EpgLoader(new LoadState(false));
    }
}
