package scanner;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Searches the local network for displays and tells its listeners about each one. No discovery
 * protocol is built in, so a search finds nothing.
 */
public class Scanner {
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private boolean prepared;
    private boolean running;

    public interface Listener {
        void onDeviceFound(Object device);
    }

    public void prepare() {
        prepared = true;
    }

    public void start() {
        if (!prepared) {
            throw new IllegalStateException("scanner not prepared");
        }
        running = true;
    }

    /** Looks for devices of the given kind (null: any). */
    public void search(Object target) {
        if (!running) {
            throw new IllegalStateException("scanner not started");
        }
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        prepared = false;
        listeners.clear();
    }
}
