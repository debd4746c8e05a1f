package app.settings;

/**
 * Offered while the screen is not hidden.
 */
public final class OverviewVisibility extends qa.Lambda implements pa.Function1 {
    public static final OverviewVisibility INSTANCE = new OverviewVisibility();

    public OverviewVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((AppScreen) obj).hidden);
    }
}
