package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default shared preferences, where the accounts are stored. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences get(Context context) {
        return i1.a_2.a(context);
    }
}
