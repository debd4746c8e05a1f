/*
 * Title for the studio-mode entry, read from the studio_mode_title string resource on each call.
 * It shares a menu item with PlayerBackendProvider, and the screen is ignored.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class StudioModeTitleProvider extends Lambda implements Function1 {
    public static final StudioModeTitleProvider INSTANCE = new StudioModeTitleProvider();

    public StudioModeTitleProvider() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return OttApp.AppServices.get().getString(R.string.studio_mode_title);
    }
}
