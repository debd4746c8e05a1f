package web;

import app.settings.UrlOverride;

/**
 * Holds the URL override currently in force, or null.
 */
public final class UrlBuilder {
    public static UrlOverride current;

    private UrlBuilder() {
    }
}
