/*
 * Singleton that ignores its argument and returns the fixed t value; SettingsMenu passes it in the
 * icon position of the time warp entry, timeItems[2].
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class TvIconProvider extends Lambda implements Function1 {
    public static final TvIconProvider INSTANCE = new TvIconProvider();

    public TvIconProvider() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148067598070959616L);
        return net.steamcrafted.materialiconlib.a_2.b_2.t;
    }
}
