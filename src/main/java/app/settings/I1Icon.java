/*
 * Ignores the AppScreen and returns the shared constant b_2.I1; SettingsScreen uses it on the
 * PREV_ITEMS_COUNT entry.
 */
package app.settings;

public final class I1Icon extends qa.h_2 implements pa.l_2 {
    public static final I1Icon INSTANCE = new I1Icon();

    public I1Icon() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.I1;
    }
}
