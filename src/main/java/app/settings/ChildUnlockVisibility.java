package app.settings;

/**
 * Offered while child mode is on.
 */
public final class ChildUnlockVisibility extends qa.Lambda implements pa.Function1 {
    public static final ChildUnlockVisibility INSTANCE = new ChildUnlockVisibility();

    public ChildUnlockVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Preferences.CHILD_MODE.getBoolean(true));
    }
}
