/*
 * Ignores its argument and returns a new CodeIcon(67) on each call; SettingsMenu passes it in the
 * icon position of the clear modifications entry.
 */
package app.settings;

import icons.CodeIcon;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class ItemIdFactory extends Lambda implements Function1 {
    public static final ItemIdFactory INSTANCE = new ItemIdFactory();

    public ItemIdFactory() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148069659655261696L);
        return new CodeIcon(67);
    }
}
