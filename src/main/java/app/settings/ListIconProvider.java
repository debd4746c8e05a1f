/*
 * Singleton that ignores its argument and returns the fixed o value; SettingsMenu passes it in the
 * icon position of the settings link entry, items[3].
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class ListIconProvider extends Lambda implements Function1 {
    public static final ListIconProvider INSTANCE = new ListIconProvider();

    public ListIconProvider() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148062225066872320L);
        return net.steamcrafted.materialiconlib.a_2.b_2.o;
    }
}
