/*
 * Title provider for the picture-in-picture entry. It returns the player_menu_pip_title string
 * resource on every call and, unlike the live and archive labels, does no override lookup.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class PipTitleProvider extends Lambda implements Function1 {
    public static final PipTitleProvider INSTANCE = new PipTitleProvider();

    public PipTitleProvider() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return OttApp.AppServices.get().getString(R.string.player_menu_pip_title);
    }
}
