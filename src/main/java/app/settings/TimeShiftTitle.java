package app.settings;

/**
 * Title text of the time shift entry: the first commit's TimeShiftLabel.
 */
public final class TimeShiftTitle extends qa.Lambda implements pa.Function1 {
    public static final TimeShiftTitle INSTANCE = new TimeShiftTitle();

    public TimeShiftTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return TimeShiftLabel.INSTANCE.b(obj);
    }
}
