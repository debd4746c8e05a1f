/*
 * Ignores its argument and returns a new CodeIcon(40) on each call; SettingsMenu passes it in the
 * icon position of the child mode number entry, childItems[2].
 */
package app.settings;

import icons.CodeIcon;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class PageSizeFactory extends Lambda implements Function1 {
    public static final PageSizeFactory INSTANCE = new PageSizeFactory();

    public PageSizeFactory() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148064548644179456L);
        return new CodeIcon(40);
    }
}
