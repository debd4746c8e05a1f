package app.settings;

/**
 * Offered while the screen is not locked, also before the first account exists (it is added there).
 */
public final class AccountVisibility extends qa.Lambda implements pa.Function1 {
    public static final AccountVisibility INSTANCE = new AccountVisibility();

    public AccountVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((AppScreen) obj).locked);
    }
}
