package app.settings;

import app.epg.ActivityRunner;
import app.storage.SettingsStore;

/**
 * The settings registry: each constant is one stored setting with its default. The boolean
 * argument of the getters says whether an unset value falls back to the default.
 */
public class Preferences {
    public static final Preferences OPEN_CHANNELS_ON_START = new Preferences("OPEN_CHANNELS_ON_START", "false");
    public static final Preferences PREFER_ALL_CHANNELS = new Preferences("PREFER_ALL_CHANNELS", "true");
    public static final Preferences DIRECT_PLAYBACK = new Preferences("DIRECT_PLAYBACK", "true");
    public static final Preferences RESUME_MODE = new Preferences("RESUME_MODE", "no");
    public static final Preferences openAllGroup = new Preferences("openAllGroup", "false");
    public static final Preferences keepAllGroup = new Preferences("keepAllGroup", "false");
    public static final Preferences parentalPin = new Preferences("parentalPin", null);
    public static final Preferences startupChannel = new Preferences("startupChannel", "0");

    public final String key;
    public final String defaultValue;

    public Preferences(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String get() {
        return getString(true);
    }

    public final String getString(boolean useDefault) {
        String value = SettingsStore.get(key);
        return value != null || !useDefault ? value : defaultValue;
    }

    public final boolean getBoolean(boolean useDefault) {
        return Boolean.parseBoolean(getString(useDefault));
    }

    public final boolean get(boolean useDefault) {
        return getBoolean(useDefault);
    }

    public static int get(Preferences setting) {
        try {
            return Integer.parseInt(setting.getString(true));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static final class Parental {
        private Parental() {
        }

        public static boolean isUnlocked() {
            return !ActivityRunner.isLocked(1);
        }
    }
}
