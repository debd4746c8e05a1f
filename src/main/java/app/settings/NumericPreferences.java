/*
 * Reads an int setting from SettingsStore by its key, using the default when nothing is stored or
 * the text is not a number.
 */
package app.settings;

/**
 * Whole-number settings.
 */
public final class NumericPreferences {
    public static final NumericPreferences LIST_LEVEL = new NumericPreferences("LIST_LEVEL", 100);

    public final String key;
    public final int defaultValue;

    public NumericPreferences(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        String value = app.storage.SettingsStore.get(key);
        try {
            // Example: LIST_LEVEL stored as "abc", or left unset, yields 100.
            return value != null ? Integer.parseInt(value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
