package app.settings;

import app.text.StringDecoder;
import functions.Function1;
import net.steamcrafted.materialiconlib.a_2.b_2;
import runtime.Lambda;

/**
 * Holds two screen-to-icon mappings, each reached through its own static INSTANCE. The outer class
 * returns b_2.q2 and the nested Variant2 returns b_2.g2.
 */
public final class MenuIconProvider extends qa.h_2 implements pa.l_2 {
    public static final MenuIconProvider INSTANCE = new MenuIconProvider();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148066451314691584L);
        return b_2.q2;
    }

    public MenuIconProvider() {
        super(1);
    }

    /**
     * Variant2 extends Lambda and implements Function1, so callers reach it through invoke, not b.
     */
    public static final class Variant2 extends Lambda implements Function1 {
        public static final Variant2 INSTANCE = new Variant2();

        public Variant2() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            // A non-AppScreen argument throws ClassCastException here.
            AppScreen screen = (AppScreen) p1;
            return net.steamcrafted.materialiconlib.a_2.b_2.g2;
        }
    }
}
