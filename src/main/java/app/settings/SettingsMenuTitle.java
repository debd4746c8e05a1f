/*
 * Ignores its argument and resolves the menu_settings string through the app context each time it
 * is invoked, returning it as title text.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class SettingsMenuTitle extends qa.Lambda implements pa.Function1 {
    public static final SettingsMenuTitle INSTANCE = new SettingsMenuTitle();

    public SettingsMenuTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.menu_settings);
    }
}
