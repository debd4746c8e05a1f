package app.core;

import app.settings.Preferences;

/** The app's server base URL: the user's URL override, or empty when none is set. */
public final class ServerConfig {
    private ServerConfig() {
    }

    public static String baseUrl() {
        String url = Preferences.URL_OVERRIDE.getString(true);
        return url == null ? "" : url.trim();
    }
}
