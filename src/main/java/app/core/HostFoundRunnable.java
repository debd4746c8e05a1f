package app.core;

/** Hands the host check result (true) to the callback. */
public final class HostFoundRunnable implements Runnable {
    public final pa.l_2<Boolean, fa.g_2> callback;

    public HostFoundRunnable(pa.l_2<Boolean, fa.g_2> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.b(Boolean.TRUE);
    }
}
