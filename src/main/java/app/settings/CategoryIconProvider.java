/*
 * Stateless singleton that ignores its argument and returns the fixed C0 value; SettingsMenu
 * passes it in the icon position of the overview entry, items[0].
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class CategoryIconProvider extends Lambda implements Function1 {
    public static final CategoryIconProvider INSTANCE = new CategoryIconProvider();

    public CategoryIconProvider() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148065884379008512L);
        return net.steamcrafted.materialiconlib.a_2.b_2.C0;
    }
}
