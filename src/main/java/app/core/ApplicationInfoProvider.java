/*
 * Supplies the application's ApplicationInfo, read from the context that OttApp.AppServices
 * returns; DeviceInfo wraps the shared INSTANCE in its applicationInfoProvider and info holders.
 */
package app.core;

import android.content.Context;

import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ApplicationInfoProvider extends Lambda implements Function0 {
    public static final ApplicationInfoProvider INSTANCE = new ApplicationInfoProvider();

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();
        return context.getApplicationInfo();
    }

    public ApplicationInfoProvider() {
        super(0);
    }
}
