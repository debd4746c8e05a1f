package app.settings;

import app.core.DeviceInfo;
import app.text.StringDecoder;

/**
 * Returns true only when Preferences.Flags.tvFeatureEnabled is set and DeviceInfo reports a
 * television. Otherwise it returns false.
 */
public final class EnabledWhenPresentCheck extends qa.h_2 implements pa.l_2 {
    public static final EnabledWhenPresentCheck INSTANCE = new EnabledWhenPresentCheck();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148069251633368576L);
        boolean z = false;
        if (Preferences.Flags.tvFeatureEnabled) {
            fa.d_2 provider = DeviceInfo.packageManagerProvider;
            // This check runs only after the flag test passes, so the device is never queried
            // while the flag is off.
            if (DeviceInfo.isTelevision()) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public EnabledWhenPresentCheck() {
        super(1);
    }
}
