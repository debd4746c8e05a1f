package app.settings;

import functions.Function1;
import runtime.Lambda;

/**
 * Gives the same icon value for every screen. The argument is only cast.
 */
public final class MenuIconProvider extends Lambda implements Function1 {
    public static final MenuIconProvider INSTANCE = new MenuIconProvider();

    public MenuIconProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return net.steamcrafted.materialiconlib.a_2.b_2.g2;
    }
}
