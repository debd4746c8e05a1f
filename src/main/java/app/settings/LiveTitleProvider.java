/*
 * Label for the live menu entry. A runtime override under the key "live" takes precedence, and
 * only when it is absent is the menu_live string resource looked up.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class LiveTitleProvider extends Lambda implements Function1 {
    public static final LiveTitleProvider INSTANCE = new LiveTitleProvider();

    public LiveTitleProvider() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        String custom = OttApp.labelOverrides.get("live");
        if (custom == null) custom = OttApp.AppServices.get().getString(R.string.menu_live);
        return custom;
    }
}
