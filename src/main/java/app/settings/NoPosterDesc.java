/*
 * Ignores the AppScreen and returns the localized no_not_show_poster string. SettingsScreen
 * attaches INSTANCE to the Preferences.HIDE_POSTER entry.
 */
package app.settings;

import studio.daldefen.ottnavigator.OttApp;

public final class NoPosterDesc extends qa.h_2 implements pa.l_2 {
    public static final NoPosterDesc INSTANCE = new NoPosterDesc();

    public NoPosterDesc() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        return OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.no_not_show_poster);
    }
}
