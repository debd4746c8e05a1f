/*
 * Builds text from a string resource of the application context followed by a suffix; getString
 * and format both return exactly what withSuffix returns.
 */
package app.res;

import studio.daldefen.ottnavigator.OttApp;

public class StringBuilderUtils {
    protected StringBuilderUtils() {
    }

    /** The string resource resId followed by suffix. */
    public static String withSuffix(int resId, String suffix) {
        return OttApp.Companion.context().getString(resId) + suffix;
    }

    public static String getString(int resId, String suffix) {
        return withSuffix(resId, suffix);
    }

    public static String format(int resId, String suffix) {
        return withSuffix(resId, suffix);
    }
}
