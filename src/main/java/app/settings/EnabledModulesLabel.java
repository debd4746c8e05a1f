/*
 * Title provider for the enabled-modules menu. It returns the enabled_modules string resource,
 * fetched through the app services on every call, and ignores the screen argument.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class EnabledModulesLabel extends Lambda implements Function1 {
    public static final EnabledModulesLabel INSTANCE = new EnabledModulesLabel();

    public EnabledModulesLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return OttApp.AppServices.get().getString(R.string.enabled_modules);
    }
}
