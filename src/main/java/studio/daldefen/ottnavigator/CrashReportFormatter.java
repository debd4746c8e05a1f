/*
 * Formats a text report from the running app's info.
 */
package studio.daldefen.ottnavigator;

import androidx.lifecycle.c0_2;

import app.settings.AppScreen;
import helpers.ItemHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CrashReportFormatter extends Lambda implements Function1 {
    public static final CrashReportFormatter instance = new CrashReportFormatter();

    public CrashReportFormatter() {
        super(1);
    }

    /**
     * Ignores the passed screen beyond casting it, and builds the report from a decoded prefix,
     * the app info, a decoded separator, the result of c0_2.k() and a trailing newline.
     */
    @Override
    public final Object invoke(Object o) {
        AppScreen screen = (AppScreen) o;

        ItemHelper.decode(-2769138196217L);
        String report = ItemHelper.decode(-2782023098105L);
        final OttApp app = OttApp.AppServices.getApp();
        report = report + app.getInfo() + ItemHelper.decode(-2794907999993L) + c0_2.k() + '\n';
        return report;
    }
}
