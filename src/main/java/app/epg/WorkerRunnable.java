/*
 * Runnable whose variant chooses its work: 0 starts a WorkerThreadTask on a new thread and
 * returns, while any other value sleeps for a random time and then throws
 * DeviceInfo.StopException.
 */
package app.epg;

import app.core.DeviceInfo;

public final class WorkerRunnable implements Runnable {
    public final int variant;

    public WorkerRunnable(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        try {
            int kind = this.variant;
            if (kind == 0) {
                new Thread(new WorkerThreadTask()).start();
                return;
            }
            // waits a random 2 to 20 seconds, then stops
            Thread.sleep(a0.t0_2.w(sa.c_2.i, new ua.i_2(2000L, 20000L)));
            throw new DeviceInfo.StopException();
        } catch (Throwable throwable) {
            // Every throwable, InterruptedException from sleep included, is rethrown unchanged,
            // since run cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
