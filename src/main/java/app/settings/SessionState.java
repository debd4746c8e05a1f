/*
 * Named stored text values read from SettingsStore by key, each carrying the text default used
 * when nothing is stored; getBoolean and getInt parse whatever getString yields.
 */
package app.settings;

import app.storage.SettingsStore;

/**
 * Values the app keeps between sessions.
 */
public final class SessionState {
    public static final SessionState LAST_CHANNEL = new SessionState("LAST_CHANNEL", null);
    public static final SessionState CHOOSE_PROVIDER_ON_START = new SessionState("CHOOSE_PROVIDER_ON_START", "false");
    public static final SessionState LAST_SYNC_TIME = new SessionState("LAST_SYNC_TIME", "0");

    public final String key;
    public final String defaultValue;

    public SessionState(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Example: with STARTUP off, LAST_CHANNEL yields its null default even though a channel key is
     * stored.
     */
    public final String getString() {
        String value = SettingsStore.get(key);
        // the last channel is resumed only while "Auto start last channel" (STARTUP) is on
        return value != null && (this != LAST_CHANNEL || Preferences.STARTUP.getBoolean(true)) ? value : defaultValue;
    }

    /**
     * A null default parses to false, so LAST_CHANNEL reads false when unset.
     */
    public final boolean getBoolean() {
        return Boolean.parseBoolean(getString());
    }

    /**
     * Unparseable text yields 0, and so does a null default, because parseInt(null) throws
     * NumberFormatException.
     */
    public final int getInt() {
        try {
            return Integer.parseInt(getString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
