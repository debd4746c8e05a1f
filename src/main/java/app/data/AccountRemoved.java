package app.data;

/** Event posted when an account has been removed from the store. */
public final class AccountRemoved {
    public final int accountId;

    public AccountRemoved(int accountId) {
        this.accountId = accountId;
    }
}
