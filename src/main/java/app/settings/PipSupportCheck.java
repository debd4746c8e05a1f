package app.settings;

import android.os.Build;
import app.core.DeviceInfo;
import app.text.StringDecoder;

/**
 * Returns true only when DeviceInfo reports PIP capability, the SDK level is at least O, and
 * Preferences.Flags.pipAllowed is set.
 */
public final class PipSupportCheck extends qa.h_2 implements pa.l_2 {
    public static final PipSupportCheck INSTANCE = new PipSupportCheck();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148071850088582656L);
        fa.d_2 provider = DeviceInfo.packageManagerProvider;
        // The conditions are tested left to right and stop at the first failure, so any failing
        // condition returns false at once.
        if (!DeviceInfo.isPipCapable() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !Preferences.Flags.pipAllowed) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public PipSupportCheck() {
        super(1);
    }
}
