/*
 * Title for the TV guide entry, returning the menu_tv_guide string resource each time. Unlike the
 * live and archive titles it has no override lookup, and the screen is unused.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class TvGuideTitleProvider extends Lambda implements Function1 {
    public static final TvGuideTitleProvider INSTANCE = new TvGuideTitleProvider();

    public TvGuideTitleProvider() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return OttApp.AppServices.get().getString(R.string.menu_tv_guide);
    }
}
