package app.settings;

/**
 * Time shift choices, -720 to 720 minutes in steps of 30.
 */
public final class TimeShiftOptions extends qa.Lambda implements pa.Function1 {
    public static final TimeShiftOptions INSTANCE = new TimeShiftOptions();

    public TimeShiftOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return TimeShiftOffsetOptions.INSTANCE.invoke(obj);
    }
}
