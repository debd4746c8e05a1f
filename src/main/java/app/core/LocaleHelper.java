/*
 * Switches the app locale and reads the chosen language. setLocale sets the JVM default, updates
 * the context's resources, and can push the configuration to further Resources objects and restart
 * MainActivity. getLanguage caches its answer. setLocale clears that cache, so the next read goes
 * back to the prefs. The three boolean checks all compare the language against ru, uk and be.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.settings.Preferences;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.OttApp;
import util.AppConstants;

public final class LocaleHelper {
    public static String appliedLanguage;
    /**
     * Holds the result of getLanguage until setLocale resets it to null.
     */
    public static String cachedLanguage;
    public static String language;

    /**
     * z controls two things for an Activity context: pushing the configuration to three more
     * Resources objects, and finishing and restarting the screen. The method returns a context
     * built from the new configuration on API 24 and above, or the passed context below that.
     */
    public static Context setLocale(Context context, String str, boolean z) {
        Context configurationContext;
        Locale locale = new Locale(str);
        cachedLanguage = null;
        appliedLanguage = null;
        // The default Locale is process-wide, so later Locale.getDefault calls see it, including
        // the fallback in getLanguage.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // On API 24 and above the locale is set as a one-entry LocaleList, which also becomes the
        // default list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // A context that is not an Activity skips this step even when z is true.
        if (z && (context instanceof Activity)) {
            try {
                Resources[] resourcesArray = new Resources[3];
                resourcesArray[0] = ((Activity) context).getBaseContext().getResources();
                resourcesArray[1] = OttApp.Companion.context().getResources();
                resourcesArray[2] = OttApp.Companion.context().getBaseContext().getResources();
                // Each of the three Resources gets the same configuration. A failure is logged,
                // and the rest of setLocale still runs.
                for (Resources resources2 : (List<Resources>) bb.a_2.z(resourcesArray)) {
                    resources2.updateConfiguration(configuration, resources2.getDisplayMetrics());
                }
            } catch (Exception e) {
                AppConstants.logException(null, e);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configurationContext = context.createConfigurationContext(configuration);
        } else {
            configurationContext = context;
        }
        // A non-activity context returns here, so z never restarts anything for it.
        if (!(context instanceof Activity)) {
            return configurationContext;
        }
        // Restart the main screen so the new locale takes effect.
        if (z) {
            ((Activity) context).finish();
            Intent intent = new Intent(configurationContext, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the new MainActivity
            // starts at the root of a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            configurationContext.startActivity(intent);
        }
        return configurationContext;
    }

    /**
     * Resolves the language in this order: the cached value, then the stored pref under
     * LANGUAGE.key. If that pref is absent, getString falls back to the defaults map entry, or to
     * the system language when the map has none. Example: with nothing stored, no map entry and a
     * German system locale, the fallback is "de".
     */
    public static String getLanguage(Context context) {
        String cached = cachedLanguage;
        if (cached != null) {
            return cached;
        }
        if (context == null) {
            context = OttApp.Companion.context();
        }
        SharedPreferences preferences = app.storage.SettingsStore.prefs();
        HashMap<String, String> defaults = Preferences.defaults;
        Preferences languagePreference = Preferences.LANGUAGE;
        String language = defaults.get(languagePreference.key);
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }
        // The stored string is passed through e0_2.E, and only a non-null result replaces the
        // fallback.
        String stored = com.google.android.gms.internal.cast.e0_2.E(preferences.getString(languagePreference.key, language));
        if (stored != null) {
            language = stored;
        }
        cachedLanguage = language;
        return language;
    }

    public static boolean isEastSlavicLanguage() {
        String language = getLanguage(OttApp.Companion.context());
        return androidx.lifecycle.c0_2.b(language, "ru") || androidx.lifecycle.c0_2.b(language, "uk")
                || androidx.lifecycle.c0_2.b(language, "be");
    }

    /**
     * Delegates to isEastSlavicLanguage, so this returns the same result.
     */
    public static boolean isCyrillicLocale() {
        return isEastSlavicLanguage();
    }

    /**
     * Also delegates to isEastSlavicLanguage and gives the same result.
     */
    public static boolean isSupported() {
        return isEastSlavicLanguage();
    }
}
