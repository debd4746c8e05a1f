/*
 * Looks up the cfg_show_date string through the application context on every call; the argument is
 * ignored, so one instance serves every screen.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class DateDisplayTitle extends qa.Lambda implements pa.Function1 {
    public static final DateDisplayTitle INSTANCE = new DateDisplayTitle();

    public DateDisplayTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_show_date);
    }
}
