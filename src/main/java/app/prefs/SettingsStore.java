/*
 * Hands out Entry objects that pair a store key with a fallback; each getValue call reads the key
 * from app.storage.SettingsStore anew.
 */
package app.prefs;

/** Named text settings backed by the app's settings store. */
public final class SettingsStore {
    public final Entry entry(String key, String defaultValue) {
        return new Entry(key, defaultValue);
    }

    public static final class Entry {
        public final String key;
        public final String defaultValue;

        public Entry(String key, String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public String getValue() {
            String value = app.storage.SettingsStore.get(key);
            // A stored value wins even when empty; the default is used only when the store returns
            // null.
            return value != null ? value : defaultValue;
        }
    }
}
