/*
 * Delegates to EnterChildModeLabel, so this title always matches that label for the same argument.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class ChildLockTitle extends qa.Lambda implements pa.Function1 {
    public static final ChildLockTitle INSTANCE = new ChildLockTitle();

    public ChildLockTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return EnterChildModeLabel.INSTANCE.b(obj);
    }
}
