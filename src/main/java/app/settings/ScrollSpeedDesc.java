/*
 * Ignores the AppScreen and returns the localized scroll_speed_for_desc string. SettingsScreen
 * attaches INSTANCE to the Preferences.SCROLL_SPEED entry.
 */
package app.settings;

import studio.daldefen.ottnavigator.OttApp;

public final class ScrollSpeedDesc extends qa.h_2 implements pa.l_2 {
    public static final ScrollSpeedDesc INSTANCE = new ScrollSpeedDesc();

    public ScrollSpeedDesc() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        return OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.scroll_speed_for_desc);
    }
}
