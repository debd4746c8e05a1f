/*
 * Reads and writes one boolean in SettingsStore, stored as the text true or false.
 */
package app.config;

import app.storage.SettingsStore;

/** A stored on/off setting with its default. */
public class BoolSetting {
    public final String key;
    public final boolean defaultValue;

    public BoolSetting(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        String value = SettingsStore.get(key);
        // Stored text other than "true" (ignoring case) reads as false; only a missing key gives
        // the default.
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    public void set(boolean value) {
        SettingsStore.put(key, String.valueOf(value));
    }
}
