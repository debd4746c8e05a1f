/*
 * Title supplier for the display settings entry: invoke ignores its screen argument and returns
 * the cfg_display string from the app context, looked up again on every call.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class DisplaySettingsTitle extends qa.Lambda implements pa.Function1 {
    public static final DisplaySettingsTitle INSTANCE = new DisplaySettingsTitle();

    public DisplaySettingsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_display);
    }
}
