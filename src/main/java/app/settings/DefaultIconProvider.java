/*
 * Two singleton suppliers that ignore what they are given: the outer one returns the fixed U
 * value, and SettingsMenu passes it for the time offset entry, while the nested Variant2 returns
 * MainFlow.Defaults.defaultIcon.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class DefaultIconProvider extends Lambda implements Function1 {
    public static final DefaultIconProvider INSTANCE = new DefaultIconProvider();

    public DefaultIconProvider() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148067018250374656L);
        return net.steamcrafted.materialiconlib.a_2.b_2.U;
    }

    public static final class Variant2 extends runtime.Lambda implements functions.Function1 {
        public static final Variant2 INSTANCE = new Variant2();

        public Variant2() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            // This cast throws ClassCastException for any non-null argument that is not an
            // AppScreen.
            AppScreen screen = (AppScreen) p1;
            return MainFlow.Defaults.defaultIcon;
        }
    }
}
