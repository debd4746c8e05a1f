package app.settings;

/**
 * Time warp choices: off, or 1 to 23 hours back.
 */
public final class TimeWarpOptions extends qa.Lambda implements pa.Function1 {
    public static final TimeWarpOptions INSTANCE = new TimeWarpOptions();

    public TimeWarpOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return HoursOptionsMap.INSTANCE.invoke(obj);
    }
}
