/*
 * Singleton check that ignores its argument and returns true only when the SETTINGS_SHORTCUT
 * preference is on and PlayerGlobals.debugLogging is set; SettingsMenu passes it for the settings
 * link entry, items[3].
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.PlayerGlobals;

public final class AdvancedEnabledCheck extends Lambda implements Function1 {
    public static final AdvancedEnabledCheck INSTANCE = new AdvancedEnabledCheck();

    public AdvancedEnabledCheck() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148062237951774208L);
        return Boolean.valueOf(Preferences.SETTINGS_SHORTCUT.getBoolean(true) && PlayerGlobals.debugLogging);
    }
}
