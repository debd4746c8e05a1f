package app.settings;

import app.core.DeviceInfo;
import app.text.StringDecoder;

/**
 * Returns true only in advanced mode, on a screen that is neither compact nor embedded, and on a
 * device DeviceInfo does not report as a television.
 */
public final class PipAutoStartCheck extends qa.h_2 implements pa.l_2 {
    public static final PipAutoStartCheck INSTANCE = new PipAutoStartCheck();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148065871494106624L);
        boolean z = false;
        if (SettingsGlobals.advancedMode && !appScreen.compactMode && !appScreen.embeddedMode) {
            fa.d_2 provider = DeviceInfo.packageManagerProvider;
            // The device query runs last, so it happens only when all three screen and mode
            // conditions already hold.
            if (!DeviceInfo.isTelevision()) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public PipAutoStartCheck() {
        super(1);
    }
}
