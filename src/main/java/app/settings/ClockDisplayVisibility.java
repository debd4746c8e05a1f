/*
 * Reads USER_EXPERIENCE_MODE on every call, so a change counts at once; a value of zero or more
 * yields true and a negative one yields false.
 */
package app.settings;

/**
 * Offered unless the simplified mode is chosen.
 */
public final class ClockDisplayVisibility extends qa.Lambda implements pa.Function1 {
    public static final ClockDisplayVisibility INSTANCE = new ClockDisplayVisibility();

    public ClockDisplayVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Preferences.getInt(Preferences.USER_EXPERIENCE_MODE) >= 0);
    }
}
