package app.epg;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** The PIN guard under the name the edit checks use (see ActivityRunner). */
public final class AccessGuard {
    public static final AccessGuard INSTANCE = new AccessGuard();

    private AccessGuard() {
    }

    public static boolean isLocked(int level) {
        return ActivityRunner.isLocked(level);
    }

    public static void requestUnlock(Activity activity, int level, boolean cancelable, Function0 callback) {
        ActivityRunner.requestUnlock(activity, level, cancelable, callback);
    }
}
