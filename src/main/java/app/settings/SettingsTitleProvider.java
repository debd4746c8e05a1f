/*
 * Title supplier for the settings link entry, items[3] in SettingsMenu: it ignores its argument
 * and joins a string from StringDecoder with the menu_settings text read from the app context.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class SettingsTitleProvider extends Lambda implements Function1 {
    public static final SettingsTitleProvider INSTANCE = new SettingsTitleProvider();

    public SettingsTitleProvider() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148062014613474816L);
        String prefix = StringDecoder.decode(-7148062027498376704L);
        OttApp ottApp = OttApp.instance;
        String title = OttApp.Companion.getContext().getString(bg.varnalan.tv.R.string.menu_settings);
        StringDecoder.decode(-7148062070448049664L);
        // The prefix comes first and nothing is inserted between, so the result is the prefix text
        // followed directly by the title.
        return prefix.concat(title);
    }
}
