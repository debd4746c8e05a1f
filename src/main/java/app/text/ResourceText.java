/*
 * Looks up a string resource through the app services' context and returns it with the given
 * suffix appended.
 */
package app.text;

import studio.daldefen.ottnavigator.OttApp;

/**
 * Resource strings with something appended.
 */
public final class ResourceText {
    private ResourceText() {
    }

    public static String withSuffix(int resId, String suffix) {
        return OttApp.AppServices.getContext().getString(resId) + suffix;
    }
}
