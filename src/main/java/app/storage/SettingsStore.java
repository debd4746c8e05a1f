/*
 * Reads and writes strings in one private SharedPreferences file, which prefs() reopens through
 * the application instance on each call; a null value removes the key, so get returns null for
 * both unset and cleared keys.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import studio.daldefen.ottnavigator.OttApp;

/**
 * The app's key/value settings, kept in one SharedPreferences file.
 */
public class SettingsStore {
    public static final String FILE = "settings";

    protected SettingsStore() {
    }

    public static SharedPreferences prefs() {
        return OttApp.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return prefs().getString(key, null);
    }

    public static void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get straight after sees the new value.
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, value).apply();
        }
    }

    /**
     * The store argument is ignored; every lookup reads the same file.
     */
    public static String get(Object store, String key) {
        return get(key);
    }

    /**
     * Example: key("X", "0") returns "0" when X was never set or was removed.
     */
    public static String key(String key, String dflt) {
        String value = get(key);
        return value != null ? value : dflt;
    }
}
