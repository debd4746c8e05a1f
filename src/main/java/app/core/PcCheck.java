/*
 * Reports FEATURE_PC through DeviceInfo's package manager; the constant exists only from API 27
 * (O_MR1), so older systems return false without any query.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.Build;

import functions.Function0;
import lambdas.Lambda;

public final class PcCheck extends Lambda implements Function0 {
    public static final PcCheck INSTANCE = new PcCheck();

    @Override
    public final Object invoke() {
        boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
        if (supported) {
            PackageManager pm = DeviceInfo.getPackageManager();
            String feature = PackageManager.FEATURE_PC;
            return pm.hasSystemFeature(feature);
        } else {
            return false;
        }
    }

    public PcCheck() {
        super(0);
    }
}
