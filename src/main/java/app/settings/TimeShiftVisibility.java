/*
 * Yields true only for a USER_EXPERIENCE_MODE above zero, as read through Preferences.getInt; zero
 * and negative modes give false.
 */
package app.settings;

/**
 * Offered in the expert mode only.
 */
public final class TimeShiftVisibility extends qa.Lambda implements pa.Function1 {
    public static final TimeShiftVisibility INSTANCE = new TimeShiftVisibility();

    public TimeShiftVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Preferences.getInt(Preferences.USER_EXPERIENCE_MODE) > 0);
    }
}
