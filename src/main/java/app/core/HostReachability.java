/*
 * Checks whether a host name resolves by calling InetAddress.getByName, then reports the answer to
 * the callback from the main handler. A successful lookup posts a NotifyTrue, and an
 * UnknownHostException posts a NotifyFalse. Both wrap the same callback. The lookup may block
 * until the resolver answers.
 */
package app.core;


import java.net.InetAddress;
import java.net.UnknownHostException;

import app.ui.actions.HostCheckCallback;
import util.AppConstants;

public final class HostReachability extends qa.h_2 implements pa.a_2 {
    public final String $host;
    public final pa.l_2<Boolean, kotlin.Unit> $callback;

    // Reports on the main handler whether the host name resolves.
    @Override
    public final Object k() {
        pa.l_2<Boolean, kotlin.Unit> callback = this.$callback;
        try {
            // Only whether getByName returns matters; the address it returns is dropped.
            InetAddress.getByName(this.$host);
            long delay = Integer.valueOf(-1).longValue();
            NotifyTrue onFound = new NotifyTrue(found -> callback.b((Boolean) found));
            if (delay <= 0L) {
                AppConstants.mainHandler.getValue().post(onFound);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(onFound, delay);
            }
        } catch (UnknownHostException e) {
            long delay = Integer.valueOf(-1).longValue();
            NotifyFalse onNotFound = new NotifyFalse(found -> callback.b((Boolean) found));
            if (delay <= 0L) {
                AppConstants.mainHandler.getValue().post(onNotFound);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(onNotFound, delay);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public HostReachability(String str, HostCheckCallback callback) {
        super(0);
        this.$host = str;
        this.$callback = callback;
    }
}
