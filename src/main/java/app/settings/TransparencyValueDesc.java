/*
 * Returns the cfg_tv_guide_transparency text through ResourceText.withSuffix with "…" as the
 * suffix. SettingsScreen passes INSTANCE to its root item.
 */
package app.settings;

import app.text.ResourceText;

public final class TransparencyValueDesc extends qa.h_2 implements pa.l_2 {
    public static final TransparencyValueDesc INSTANCE = new TransparencyValueDesc();

    public TransparencyValueDesc() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.instance;
        return ResourceText.withSuffix(bg.varnalan.tv.R.string.cfg_tv_guide_transparency, "…");
    }
}
