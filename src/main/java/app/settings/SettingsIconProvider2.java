package app.settings;

import app.text.StringDecoder;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Returns the static b_2.C2 from the materialiconlib package for any screen, the same value
 * ListIconProvider3 returns.
 */
public final class SettingsIconProvider2 extends qa.h_2 implements pa.l_2 {
    public static final SettingsIconProvider2 INSTANCE = new SettingsIconProvider2();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148064338190781952L);
        return b_2.C2;
    }

    public SettingsIconProvider2() {
        super(1);
    }
}
