package async;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Background helpers of the playlist source: error logging and delayed work on the main thread. */
public final class AppTasks {
    private AppTasks() {
    }

    public static void logError(String message, Throwable error) {
        app.common.AppConstants.logError(message, error);
    }

    public static void postDelayed(long delayMillis, Function0<?> task) {
        new Handler(Looper.getMainLooper()).postDelayed(task::invoke, delayMillis);
    }
}
