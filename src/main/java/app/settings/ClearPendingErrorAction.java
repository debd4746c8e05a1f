/*
 * Rebuilds the shared UrlBuilder.current from the URL_OVERRIDE preference each time it runs, so a
 * new stored value takes effect at once; SettingsMenu passes it for the URL override entry,
 * timeItems[8].
 */
package app.settings;

import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import web.UrlBuilder;

public final class ClearPendingErrorAction extends Lambda implements Function1 {
    public static final ClearPendingErrorAction INSTANCE = new ClearPendingErrorAction();

    public ClearPendingErrorAction() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148069474971667968L);
        String value = Preferences.URL_OVERRIDE.getString(true);
        // A null preference resets UrlBuilder.current to null; any other string is wrapped in a
        // fresh UrlOverride.
        if (value != null) {
            UrlBuilder.current = new UrlOverride(value);
        } else {
            UrlBuilder.current = null;
        }
        return Unit.INSTANCE;
    }
}
