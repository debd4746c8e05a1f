/*
 * Keeps one boolean under the store key "Config.flag". getFlag reads it through FlagDelegate,
 * which parses the stored text on every call; the property and owner arguments are never read.
 */
package app.settings;

import app.storage.SettingsStore;

/** A stored flag of the settings, read and written through its delegate. */
public final class Config {
    public static final Config INSTANCE = new Config();
    public static final String flagProperty = "flag";
    public static final FlagDelegate flagDelegate = new FlagDelegate("Config.flag", false);

    private Config() {
    }

    public boolean getFlag(boolean useDefault) {
        return flagDelegate.getValue(flagProperty, this, useDefault);
    }

    /** Keeps one boolean in the settings store under key. */
    public static final class FlagDelegate {
        public final String key;
        public final boolean defaultValue;

        public FlagDelegate(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean getValue(Object property, Object owner, boolean useDefault) {
            String value = SettingsStore.get(key);
            // Stored text is parsed with Boolean.parseBoolean, so anything but "true" in any case
            // reads false; with nothing stored, the result is defaultValue only when useDefault is
            // true.
            return value != null ? Boolean.parseBoolean(value) : useDefault && defaultValue;
        }

        public void setValue(Object property, Object owner, boolean value) {
            // Writes "true" or "false", which getValue parses back.
            SettingsStore.put(key, String.valueOf(value));
        }
    }
}
