package app.epg;

/** Stored accounts, as the editors commit them. */
public final class AccountStore {
    private AccountStore() {
    }

    /** An account that writes itself to the account list. */
    public interface Account {
        void save();
    }
}
