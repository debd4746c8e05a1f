package app.core;

import java.util.concurrent.Semaphore;

/** Locks shared by background tasks. */
public final class Locks {
    /** Lets one premium feature task run at a time. */
    public static final Semaphore semaphore = new Semaphore(1);

    private Locks() {
    }
}
