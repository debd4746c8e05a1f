package app.settings;

import app.text.StringDecoder;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Returns the static b_2.C2 from the materialiconlib package for any screen. SettingsIconProvider2
 * returns this same value.
 */
public final class ListIconProvider3 extends qa.h_2 implements pa.l_2 {
    public static final ListIconProvider3 INSTANCE = new ListIconProvider3();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148064024658169344L);
        return b_2.C2;
    }

    public ListIconProvider3() {
        super(1);
    }
}
