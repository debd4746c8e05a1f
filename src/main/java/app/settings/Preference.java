package app.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A stored setting of the module and extended menus. Besides its own constants it reaches every
 * registered setting through entries, so a reset can clear them all.
 */
public class Preference extends Preferences {
    /** The store the settings are kept in. */
    public static final Object group = Preferences.STORE;
    /** The setting that holds the user's VOD sources. */
    public static final Preferences itemsKey = Preferences.USER_VOD_SOURCES;
    public static final Store store = new Store();
    /** Every registered setting, as a Preference, in no particular order. */
    public static final fa.d_2<Preference[]> entries = new fa.d_2<>(() -> {
        List<Preference> all = new ArrayList<>();
        for (Map.Entry<String, String> each : new ArrayList<>(Preferences.defaults.entrySet())) {
            all.add(new Preference(each.getKey(), each.getValue()));
        }
        return all.toArray(new Preference[0]);
    });

    public static final Preference liveMenuPref = new Preference("liveMenu", "true");
    public static final Preference tvGuideMenuPref = new Preference("tvGuideMenu", "true");
    public static final Preference archiveMenuPref = new Preference("archiveMenu", "true");
    public static final Preference contentSourceMenuPref = new Preference("contentSourceMenu", "true");
    public static final Preference studioModeMenuPref = new Preference("studioModeMenu", "false");
    public static final Preference pipMenuPref = new Preference("pipMenu", "true");
    public static final Preference chromecastMenuPref = new Preference("chromecastMenu", "false");
    public static final Preference waitForNetwork = new Preference("waitForClock", "false");
    public static final Preference autoStartLastChannel = new Preference("STARTUP", "false");
    public static final Preference runAtBoot = new Preference("runAtBoot", "false");
    public static final Preference noHints = new Preference("noHints", "false");

    public Preference(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public final String getKey() {
        return key;
    }

    public final boolean isEnabled(boolean useDefault) {
        return getBoolean(useDefault);
    }

    /** Writes settings; a null value resets a setting to its default. */
    public static final class Store {
        Store() {
        }

        public void put(Object group, Preferences setting, String value) {
            Preferences.Values.set(group, setting, value);
        }

        public void save(Map<? extends Preferences, String> values, boolean unused) {
            for (Map.Entry<? extends Preferences, String> each : values.entrySet()) {
                Preferences.Values.set(group, each.getKey(), each.getValue());
            }
        }
    }
}
