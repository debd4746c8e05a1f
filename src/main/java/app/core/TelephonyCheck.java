/*
 * Reports telephony support only when the package manager lists FEATURE_TELEPHONY and a
 * TelephonyManager reports a phone type other than PHONE_TYPE_NONE; DeviceInfo exposes the result
 * as hasTelephony().
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class TelephonyCheck extends Lambda implements Function0 {
    public static final TelephonyCheck INSTANCE = new TelephonyCheck();

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();

        boolean hasTelephony = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        String serviceName = Context.TELEPHONY_SERVICE;

        boolean result = false;
        if (hasTelephony) {
            Object service = OttApp.AppServices.getContext().getSystemService(serviceName);
            // A missing service, or one that is not a TelephonyManager, counts as PHONE_TYPE_NONE;
            // a device that declares FEATURE_TELEPHONY but reports PHONE_TYPE_NONE gives false.
            TelephonyManager manager = service instanceof TelephonyManager ? (TelephonyManager) service : null;
            if ((manager != null ? manager.getPhoneType() : TelephonyManager.PHONE_TYPE_NONE) != TelephonyManager.PHONE_TYPE_NONE) {
                result = true;
            }
        }
        return result;
    }

    public TelephonyCheck() {
        super(0);
    }
}
