package app.settings;

/**
 * Title text of a settings entry.
 */
public final class TimeShiftTitle extends qa.Lambda implements pa.Function1 {
    public static final TimeShiftTitle INSTANCE = new TimeShiftTitle();

    public TimeShiftTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return studio.daldefen.ottnavigator.OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.cfg_time_shift);
    }
}
