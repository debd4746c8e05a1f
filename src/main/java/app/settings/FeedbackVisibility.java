/*
 * Visibility test that ignores its argument and answers true while USER_EXPERIENCE_MODE is zero or
 * higher; only a negative value hides the entry.
 */
package app.settings;

/**
 * Offered unless the simplified mode is chosen.
 */
public final class FeedbackVisibility extends qa.Lambda implements pa.Function1 {
    public static final FeedbackVisibility INSTANCE = new FeedbackVisibility();

    public FeedbackVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Preferences.getInt(Preferences.USER_EXPERIENCE_MODE) >= 0);
    }
}
