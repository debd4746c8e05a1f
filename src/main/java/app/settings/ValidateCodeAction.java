/*
 * Handler for the child mode number entry: it reads CHILD_MODE_NUMBER and, when the stored code is
 * rejected, writes the key's default back through Preferences.Values.set into STORE.
 */
package app.settings;

import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import util.ParseUtils;

public final class ValidateCodeAction extends Lambda implements Function1 {
    public static final ValidateCodeAction INSTANCE = new ValidateCodeAction();

    public ValidateCodeAction() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148064574413983232L);
        Preferences preferences = Preferences.CHILD_MODE_NUMBER;
        String code = preferences.getString(true);
        // Anything but a four-digit code is reset to the default
        if (code != null && (code.length() != 4 || !ParseUtils.isNumeric(code))) {
            Preferences.Values.set(Preferences.STORE, preferences, preferences.defaultValue());
        }
        return Unit.INSTANCE;
    }
}
