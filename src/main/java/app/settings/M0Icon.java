/*
 * Ignores the AppScreen and returns the shared constant b_2.m0; SettingsScreen uses it on the
 * GUIDE_TRANSPARENCY entry.
 */
package app.settings;

public final class M0Icon extends qa.h_2 implements pa.l_2 {
    public static final M0Icon INSTANCE = new M0Icon();

    public M0Icon() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.m0;
    }
}
