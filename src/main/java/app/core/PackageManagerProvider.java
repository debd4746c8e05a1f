/*
 * Returns the application context's PackageManager; DeviceInfo wraps INSTANCE in
 * packageManagerProvider, which DeviceInfo.getPackageManager() reads for the PC,
 * picture-in-picture and market checks.
 */
package app.core;

import android.content.Context;

import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class PackageManagerProvider extends Lambda implements Function0 {
    public static final PackageManagerProvider INSTANCE = new PackageManagerProvider();

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();
        return context.getPackageManager();
    }

    public PackageManagerProvider() {
        super(0);
    }
}
