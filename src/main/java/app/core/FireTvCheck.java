/*
 * Reports whether the hardware feature named by the string literal is listed. It uses the
 * application context's own package manager rather than DeviceInfo's shared holder, and DeviceInfo
 * keeps the result behind isFireTvProvider.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class FireTvCheck extends Lambda implements Function0 {
    public static final FireTvCheck INSTANCE = new FireTvCheck();

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();
        PackageManager pm = context.getPackageManager();
        String feature = "amazon.hardware.fire_tv";
        return pm.hasSystemFeature(feature);
    }

    public FireTvCheck() {
        super(0);
    }
}
