/*
 * Yields true only when USER_EXPERIENCE_MODE, read through Preferences.getInt, is greater than
 * zero; zero or less gives false.
 */
package app.settings;

/**
 * Offered in the expert mode only.
 */
public final class TimeSyncVisibility extends qa.Lambda implements pa.Function1 {
    public static final TimeSyncVisibility INSTANCE = new TimeSyncVisibility();

    public TimeSyncVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Preferences.getInt(Preferences.USER_EXPERIENCE_MODE) > 0);
    }
}
