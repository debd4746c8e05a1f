package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** A device scan: what it finds and who gets the result. */
public final class Scan {
    private Scan() {
    }

    /** A device a scan found. */
    public interface Item {
    }

    /** Gets everything one scan found, on the main thread. */
    public interface Callback {
        void onFinished(CopyOnWriteArrayList<Item> items);
    }
}
