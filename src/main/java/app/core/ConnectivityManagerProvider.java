/*
 * Returns the system ConnectivityManager from the application context; DeviceInfo wraps INSTANCE
 * in connectivityManagerProvider, which getLocalIpAddress and hasActiveTransport read each time
 * they inspect the active network.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ConnectivityManagerProvider extends Lambda implements Function0 {
    public static final ConnectivityManagerProvider INSTANCE = new ConnectivityManagerProvider();

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();
        String serviceName = Context.CONNECTIVITY_SERVICE;

        return (ConnectivityManager) context.getSystemService(serviceName);
    }

    public ConnectivityManagerProvider() {
        super(0);
    }
}
