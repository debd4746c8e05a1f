/*
 * Ignores its argument and resolves the cfg_time_shift_from_utc string through the app context on
 * every call, returning it as title text.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class TimeOffsetTitle extends qa.Lambda implements pa.Function1 {
    public static final TimeOffsetTitle INSTANCE = new TimeOffsetTitle();

    public TimeOffsetTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_time_shift_from_utc);
    }
}
