/*
 * Ignores its argument and resolves the cfg_time_sync string through the app context on each call,
 * returning it as the title.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class TimeSyncTitle extends qa.Lambda implements pa.Function1 {
    public static final TimeSyncTitle INSTANCE = new TimeSyncTitle();

    public TimeSyncTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_time_sync);
    }
}
