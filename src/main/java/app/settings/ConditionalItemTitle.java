/*
 * Passes its argument straight to PipLabel and returns that text unchanged, so this title always
 * matches that label.
 */
package app.settings;

/**
 * Title of the picture-in-picture auto start entry.
 */
public final class ConditionalItemTitle extends qa.Lambda implements pa.Function1 {
    public static final ConditionalItemTitle INSTANCE = new ConditionalItemTitle();

    public ConditionalItemTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return PipLabel.INSTANCE.invoke(obj);
    }
}
