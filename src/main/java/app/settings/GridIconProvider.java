/*
 * Supplies an icon value for a settings entry. b returns the static b_2.g3 from the
 * materialiconlib package, whatever screen is passed in.
 */
package app.settings;

import app.text.StringDecoder;
import net.steamcrafted.materialiconlib.a_2.b_2;

public final class GridIconProvider extends qa.h_2 implements pa.l_2 {
    public static final GridIconProvider INSTANCE = new GridIconProvider();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148071837203680768L);
        return b_2.g3;
    }

    public GridIconProvider() {
        super(1);
    }
}
