/*
 * Ignores the AppScreen and returns the localized cfg_next_n_desc string. SettingsScreen attaches
 * INSTANCE to the Preferences.NEXT_ITEMS_COUNT entry.
 */
package app.settings;

import studio.daldefen.ottnavigator.OttApp;

public final class NextNDesc extends qa.h_2 implements pa.l_2 {
    public static final NextNDesc INSTANCE = new NextNDesc();

    public NextNDesc() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        return OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_next_n_desc);
    }
}
