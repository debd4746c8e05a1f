/*
 * Ignores the AppScreen and returns the shared constant b_2.E; SettingsScreen passes INSTANCE to
 * its root item.
 */
package app.settings;

public final class EIcon extends qa.h_2 implements pa.l_2 {
    public static final EIcon INSTANCE = new EIcon();

    public EIcon() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.E;
    }
}
