package app.settings;

/**
 * Offered once an account exists and the screen is not locked.
 */
public final class AccountVisibility extends qa.Lambda implements pa.Function1 {
    public static final AccountVisibility INSTANCE = new AccountVisibility();

    public AccountVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((AppScreen) obj).locked && app.playlists.PlaylistStore.hasAccounts());
    }
}
