/*
 * Title provider that ignores the screen and always returns the fixed literal "Chromecast", with
 * no string resource or override lookup.
 */
package app.settings;

import functions.Function1;
import runtime.Lambda;

public final class ChromecastTitleProvider extends Lambda implements Function1 {
    public static final ChromecastTitleProvider INSTANCE = new ChromecastTitleProvider();

    public ChromecastTitleProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return "Chromecast";
    }
}
