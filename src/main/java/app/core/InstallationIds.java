package app.core;

import java.util.UUID;

import app.storage.SettingsStore;

/**
 * A random id made on first use and kept for the life of the installation.
 */
public final class InstallationIds {
    static final String KEY = "installationId";

    private InstallationIds() {
    }

    public static synchronized String getId() {
        String id = SettingsStore.get(KEY);
        if (id == null) {
            id = UUID.randomUUID().toString();
            SettingsStore.put(KEY, id);
        }
        return id;
    }
}
