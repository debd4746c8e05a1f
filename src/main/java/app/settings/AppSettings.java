package app.settings;

import app.prefs.SettingsStore;

/** The sorting settings of the movie and series lists. */
public final class AppSettings {
    public static final SettingsStore instance = new SettingsStore();
    public static final SettingsStore.Entry sortMode = instance.entry("VOD_SORT_MODE", null);
    public static final Preferences.Switch expandableFirst = new Preferences.Switch("VOD_EXPANDABLE_FIRST", "true");

    private AppSettings() {
    }
}
