/*
 * Builds a hint text on each invoke from two string resources, in the form "[↑] (<long-press
 * text>) : <category text>". Because the resources are read at call time, the text follows the
 * current locale. One shared instance is exposed.
 */
package app.ui.actions;

import bg.varnalan.tv.R;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ShortcutHintProvider extends Lambda implements Function0 {
    public static final ShortcutHintProvider instance = new ShortcutHintProvider();

    @Override
    public final Object invoke() {
        OttApp ottApp = OttApp.INSTANCE;
        return "[↑] (" + OttApp.Companion.get().getString(R.string.long_press) + ") : " + OttApp.Companion.get().getString(R.string.category_by_categories);
    }

    public ShortcutHintProvider() {
        super(0);
    }
}
