/*
 * Ignores the AppScreen and returns the localized cfg_section_desc string; SettingsScreen passes
 * INSTANCE to its root item.
 */
package app.settings;

import studio.daldefen.ottnavigator.OttApp;

public final class SectionDesc extends qa.h_2 implements pa.l_2 {
    public static final SectionDesc INSTANCE = new SectionDesc();

    public SectionDesc() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        return OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_section_desc);
    }
}
