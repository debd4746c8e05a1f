package app.settings;

import app.text.StringDecoder;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Supplies an icon value for a settings entry. b returns the static b_2.t3 from the
 * materialiconlib package for any screen.
 */
public final class TvIconProvider2 extends qa.h_2 implements pa.l_2 {
    public static final TvIconProvider2 INSTANCE = new TvIconProvider2();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148068950985657856L);
        return b_2.t3;
    }

    public TvIconProvider2() {
        super(1);
    }
}
