/*
 * Ignores the AppScreen and returns the localized cfg_prev_n_desc string. SettingsScreen attaches
 * INSTANCE to the Preferences.PREV_ITEMS_COUNT entry.
 */
package app.settings;

import studio.daldefen.ottnavigator.OttApp;

public final class PrevNDesc extends qa.h_2 implements pa.l_2 {
    public static final PrevNDesc INSTANCE = new PrevNDesc();

    public PrevNDesc() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        return OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_prev_n_desc);
    }
}
