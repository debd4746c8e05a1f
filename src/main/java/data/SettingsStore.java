package data;

/**
 * app.storage.SettingsStore under its other name.
 */
public class SettingsStore extends app.storage.SettingsStore {
}
