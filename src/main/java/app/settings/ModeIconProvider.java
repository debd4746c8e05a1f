/*
 * Singleton that ignores its argument and returns the fixed J2 value; SettingsMenu passes it in
 * the icon position of the user experience mode entry, items[1].
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class ModeIconProvider extends Lambda implements Function1 {
    public static final ModeIconProvider INSTANCE = new ModeIconProvider();

    public ModeIconProvider() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148061151325048320L);
        return net.steamcrafted.materialiconlib.a_2.b_2.J2;
    }
}
