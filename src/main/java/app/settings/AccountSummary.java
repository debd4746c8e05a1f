/*
 * Reads PlaylistStore.getAccounts(true) on every call and joins the names in order, skipping null
 * names without leaving an empty slot.
 */
package app.settings;

/**
 * Names of the visible provider accounts, comma separated; null when there is none.
 */
public final class AccountSummary extends qa.Lambda implements pa.Function1 {
    public static final AccountSummary INSTANCE = new AccountSummary();

    public AccountSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StringBuilder names = new StringBuilder();
        for (Object each : app.playlists.PlaylistStore.getAccounts(true)) {
            app.playlists.PlaylistStore.Account account = (app.playlists.PlaylistStore.Account) each;
            if (account.name == null) {
                continue;
            }
            // The separator goes before every name except the first, so accounts named A and B
            // give "A, B".
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(account.name);
        }
        return names.length() == 0 ? null : names.toString();
    }
}
