package app.core;

import app.storage.SettingsStore;

/**
 * The time of the app's first start, kept across runs.
 */
public final class AppClock {
    static final String KEY = "firstStartMillis";

    private AppClock() {
    }

    public static synchronized long getStartMillis() {
        String stored = SettingsStore.get(KEY);
        if (stored != null) {
            try {
                return Long.parseLong(stored);
            } catch (NumberFormatException e) {
                // stored value unreadable: start counting again
            }
        }
        long now = System.currentTimeMillis();
        SettingsStore.put(KEY, String.valueOf(now));
        return now;
    }
}
