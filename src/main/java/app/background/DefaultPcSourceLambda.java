package app.background;

/**
 * Another name for {@link DefaultSourceConfigLambda}: the icon function of the query entry in
 * {@link SettingsItemsProvider}.
 */
public final class DefaultPcSourceLambda {
    public static final DefaultSourceConfigLambda INSTANCE = DefaultSourceConfigLambda.INSTANCE;

    private DefaultPcSourceLambda() {
    }
}
