package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file (app.storage.SettingsStore), where the accounts are stored. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(app.storage.SettingsStore.FILE, Context.MODE_PRIVATE);
    }
}
