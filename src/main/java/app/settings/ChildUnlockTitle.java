/*
 * Delegates to ExitChildModeLabel, so this title always matches that label for the same argument.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class ChildUnlockTitle extends qa.Lambda implements pa.Function1 {
    public static final ChildUnlockTitle INSTANCE = new ChildUnlockTitle();

    public ChildUnlockTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ExitChildModeLabel.INSTANCE.b(obj);
    }
}
