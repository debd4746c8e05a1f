package app.settings;

import app.text.StringDecoder;

/**
 * Returns true only when SettingsGlobals.advancedMode is set and MainFlow.PIP_ENABLED reads true.
 * Because && short-circuits, the preference is not read outside advanced mode.
 */
public final class PipEnabledCheck extends qa.h_2 implements pa.l_2 {
    public static final PipEnabledCheck INSTANCE = new PipEnabledCheck();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148069135669251584L);
        boolean z = false;
        if (SettingsGlobals.advancedMode && MainFlow.PIP_ENABLED.getBoolean(true)) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public PipEnabledCheck() {
        super(1);
    }
}
