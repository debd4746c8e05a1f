/*
 * Returns whatever ChildModeSummary yields for the same argument, so this title and that summary
 * always match.
 */
package app.settings;

/**
 * Title text of a settings entry.
 */
public final class ChildModeTitle extends qa.Lambda implements pa.Function1 {
    public static final ChildModeTitle INSTANCE = new ChildModeTitle();

    public ChildModeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ChildModeSummary.INSTANCE.invoke(obj);
    }
}
