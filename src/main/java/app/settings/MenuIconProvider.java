package app.settings;

import app.text.StringDecoder;
import net.steamcrafted.materialiconlib.a_2.b_2;

public final class MenuIconProvider extends qa.h_2 implements pa.l_2 {
    public static final MenuIconProvider INSTANCE = new MenuIconProvider();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148066451314691584L);
        // Always yields b_2.q2 from the icon library, regardless of the screen.
        return b_2.q2;
    }

    public MenuIconProvider() {
        super(1);
    }
}
