/*
 * Icon supplier that ignores its argument and returns the o constant of
 * net.steamcrafted.materialiconlib.a_2.b_2, the same value on each call.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class SettingsIconProvider extends Lambda implements Function1 {
    public static final SettingsIconProvider INSTANCE = new SettingsIconProvider();

    @Override
    public final Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.a_2.b_2.o;
    }

    public SettingsIconProvider() {
        super(1);
    }
}
