/*
 * Visibility test for a settings entry: it ignores its argument and answers true exactly when the
 * DISPLAY_CLOCK preference reads true.
 */
package app.settings;

/**
 * Offered while the clock is shown.
 */
public final class DateDisplayVisibility extends qa.Lambda implements pa.Function1 {
    public static final DateDisplayVisibility INSTANCE = new DateDisplayVisibility();

    public DateDisplayVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Preferences.DISPLAY_CLOCK.getBoolean(true));
    }
}
