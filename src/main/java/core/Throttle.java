package core;

import java.util.concurrent.Semaphore;

/** Lets one playback error at a time be handled. */
public final class Throttle {
    public static final Semaphore semaphore = new Semaphore(1);

    private Throttle() {
    }
}
