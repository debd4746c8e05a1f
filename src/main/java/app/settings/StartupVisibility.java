/*
 * Returns the negation of CHILD_MODE, read with true passed to getBoolean, boxed as a Boolean;
 * child mode on yields false.
 */
package app.settings;

/**
 * Hidden in child mode.
 */
public final class StartupVisibility extends qa.Lambda implements pa.Function1 {
    public static final StartupVisibility INSTANCE = new StartupVisibility();

    public StartupVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!Preferences.CHILD_MODE.getBoolean(true));
    }
}
