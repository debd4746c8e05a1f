/*
 * Reports night UI mode only on devices with telephony: it reads DeviceInfo.hasTelephony() first
 * and returns false without it. Otherwise it masks uiMode with UI_MODE_NIGHT_MASK and compares the
 * result with UI_MODE_NIGHT_YES, so both UI_MODE_NIGHT_NO and undefined give false.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import base.Lazy2;
import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class NightModeCheck extends Lambda implements Function0 {
    public static final NightModeCheck INSTANCE = new NightModeCheck();

    @Override
    public final Object invoke() {
        Lazy2 ab = DeviceInfo.packageManagerProvider;
        boolean hasTelephony = DeviceInfo.hasTelephony();
        if (!hasTelephony) {
            return false;
        }

        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();
        int uiMode = context.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public NightModeCheck() {
        super(0);
    }
}
