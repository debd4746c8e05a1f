/*
 * Handles the settings action for the stored auth code. When both PlayerGlobals flags are off, it
 * either opens CodeSetupDialog or asks for the code through TextInputDialog, whose
 * CodeCheckCallback holds the stored code and the screen.
 */
package app.settings;

import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.PlayerGlobals;
import app.palette.TextInputDialog;
import u9.StringDecoder;

public final class AuthCheckAction extends Lambda implements Function1 {
    public static final AuthCheckAction INSTANCE = new AuthCheckAction();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        // Nothing is shown when either ready or telemetryEnabled is set, but the call still
        // returns Unit.
        if (!PlayerGlobals.ready && !PlayerGlobals.telemetryEnabled) {
            String code = Preferences.authCode.get(true);
            // no stored code yet: offer to set one, otherwise ask for it
            if (code == null || xa.i_2.U(code)) {
                new CodeSetupDialog().show(appScreen.activity, null);
            } else {
                new TextInputDialog(StringDecoder.decode(-7148069393367289344L), new CodeCheckCallback(code, appScreen))
                        .show(appScreen.activity);
            }
        }
        return Unit.INSTANCE;
    }

    public AuthCheckAction() {
        super(1);
    }
}
