/*
 * Casts its argument to AppScreen and sets that screen's hidden and modified flags from the
 * USER_EXPERIENCE_MODE preference, then returns Unit; SettingsMenu passes it as the fifteenth
 * argument of the user experience mode entry.
 */
package app.settings;

import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class ApplyModeFlagsAction extends Lambda implements Function1 {
    public static final ApplyModeFlagsAction INSTANCE = new ApplyModeFlagsAction();

    public ApplyModeFlagsAction() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148062001728572928L);
        Preferences preferences = Preferences.USER_EXPERIENCE_MODE;
        // hidden is true only for a negative stored mode, e.g. -1; a stored 0 or above leaves it
        // false.
        appScreen.hidden = Preferences.getInt(preferences) < 0;
        // The long from getLong(true) is cast to int before the test, so a stored 1 gives true and
        // 0 gives false.
        appScreen.modified = (int) preferences.getLong(true) > 0;
        return Unit.INSTANCE;
    }
}
