/*
 * Icon supplier that ignores its argument and returns the C2 constant of
 * net.steamcrafted.materialiconlib.a_2.b_2 on each call.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class ChannelIconProvider extends Lambda implements Function1 {
    public static final ChannelIconProvider INSTANCE = new ChannelIconProvider();

    @Override
    public final Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.a_2.b_2.C2;
    }

    public ChannelIconProvider() {
        super(1);
    }
}
