/*
 * Ignores the AppScreen and returns the localized current_epg_info string. SettingsScreen attaches
 * INSTANCE to the Preferences.CURRENT_EPG_INFO entry.
 */
package app.settings;

import studio.daldefen.ottnavigator.OttApp;

public final class EpgInfoDesc extends qa.h_2 implements pa.l_2 {
    public static final EpgInfoDesc INSTANCE = new EpgInfoDesc();

    public EpgInfoDesc() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        return OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.current_epg_info);
    }
}
