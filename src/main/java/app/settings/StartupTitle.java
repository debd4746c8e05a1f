/*
 * Ignores its argument and resolves the auto-start-last-channel string through the app context
 * each time, returning it as the title.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class StartupTitle extends qa.Lambda implements pa.Function1 {
    public static final StartupTitle INSTANCE = new StartupTitle();

    public StartupTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.settings_extended_auto_start_last_channel);
    }
}
