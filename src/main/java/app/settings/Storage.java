package app.settings;

import app.storage.SettingsStore;

/** A stored text setting without a default. */
public final class Storage {
    /** Comma-separated account ids whose channels child mode shows; blank or "0" shows all: "Child categories". */
    public static final Storage CATEGORY_FILTER = new Storage("CHILD_CATEGORIES");

    public final String key;

    public Storage(String key) {
        this.key = key;
    }

    public String get() {
        return SettingsStore.get(key);
    }
}
