/*
 * Returns TIME_SYNC, read with true passed to getBoolean and boxed as a Boolean, so the server
 * entry follows the sync toggle.
 */
package app.settings;

/**
 * Offered while time sync is on.
 */
public final class TimeServerVisibility extends qa.Lambda implements pa.Function1 {
    public static final TimeServerVisibility INSTANCE = new TimeServerVisibility();

    public TimeServerVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Preferences.TIME_SYNC.getBoolean(true));
    }
}
