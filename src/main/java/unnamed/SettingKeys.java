package unnamed;

/** Brings a setting key to the form it is stored under. */
public final class SettingKeys {
    public static final SettingKeys INSTANCE = new SettingKeys();

    private SettingKeys() {
    }

    public String resolve(String key) {
        return key.trim();
    }
}
