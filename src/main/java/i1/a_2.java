/*
 * Returns the default SharedPreferences for the context's app, read through PreferenceManager.
 */
package i1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a_2 {
    private a_2() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
