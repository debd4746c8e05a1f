package settings;

/** The settings screen shown from the main activity. */
public class SettingsScreen extends SettingsDialog {
}
