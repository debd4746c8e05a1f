/*
 * Reads the installed package's version once, when the class loads, as "name (code)".
 */
package app.build;

import android.content.Context;
import android.content.pm.PackageInfo;

import studio.daldefen.ottnavigator.OttApp;

/**
 * The installed build: version name and code.
 */
public final class BuildInfo {
    /**
     * Final and static, so if OttApp.instance is not yet set, the exception is caught and the tag
     * stays empty for the whole run.
     */
    public static final String buildTag = readTag();

    private BuildInfo() {
    }

    private static String readTag() {
        try {
            Context context = OttApp.instance;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.versionCode + ")";
        } catch (Exception e) {
            return "";
        }
    }
}
