package state;

/**
 * The app's licence status. It starts inactive and without premium; only the app's own licence
 * mechanism may change it, and this build has none, so it stays that way.
 */
public final class AppStatus {
    private volatile boolean active;
    private volatile boolean premium;

    public boolean isActive() {
        return active;
    }

    public boolean isPremium() {
        return premium;
    }
}
