package app.core;

/** Hands the host check result (false) to the callback. */
public final class HostNotFoundRunnable implements Runnable {
    public final pa.l_2<Boolean, fa.g_2> callback;

    public HostNotFoundRunnable(pa.l_2<Boolean, fa.g_2> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.b(Boolean.FALSE);
    }
}
