package app.util;

import kotlin.jvm.functions.Function1;

/**
 * App update check. The code names no update source, so a check finds no update: it records the
 * time of the check and reports null (no newer version) to the callback, if one is given.
 */
public final class UpdateChecker {
    public static volatile long lastCheckMillis;

    private UpdateChecker() {
    }

    public static void check(boolean manual, Function1 onResult) {
        lastCheckMillis = System.currentTimeMillis();
        if (onResult != null) {
            onResult.invoke(null);
        }
    }
}
