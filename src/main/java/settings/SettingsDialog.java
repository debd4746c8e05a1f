package settings;

/** The settings dialog under the name some callers import. */
public class SettingsDialog extends app.settings.SettingsDialog {
}
