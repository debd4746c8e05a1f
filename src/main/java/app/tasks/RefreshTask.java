package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.epg.AppState;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reloads the channels of every playlist off the main thread for an activity. Arguments whose
 * mask bit is set take their defaults (the mask counts from the activity at bit 0): quiet false,
 * no callbacks.
 */
public final class RefreshTask {
    public final Activity activity;
    /** Reload even when a reload is running already. */
    public final boolean force;
    /** Failures are only logged, the callbacks are not told. */
    public final boolean quiet;
    public final Function0<?> onDone;
    public final Function1<? super Throwable, ?> onError;

    public RefreshTask(Activity activity, boolean force, boolean quiet, Function0<?> onDone,
            Function1<? super Throwable, ?> onError, int mask) {
        if ((mask & 4) != 0) {
            quiet = false;
        }
        if ((mask & 8) != 0) {
            onDone = null;
        }
        if ((mask & 16) != 0) {
            onError = null;
        }
        this.activity = activity;
        this.force = force;
        this.quiet = quiet;
        this.onDone = onDone;
        this.onError = onError;
    }

    /**
     * Without force a running reload is left to finish and nothing new starts. Otherwise the
     * reload runs on its own thread; onDone or onError then runs on the main thread unless the
     * activity is finishing.
     */
    public final void start() {
        if (!force) {
            AppState.channelLoader.startReload(false);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Throwable failure = null;
            try {
                AppState.channelLoader.reload();
            } catch (Exception e) {
                AppUtils.logError(null, e);
                failure = e;
            }
            Throwable error = failure;
            main.post(() -> {
                if (activity != null && activity.isFinishing()) {
                    return;
                }
                if (error == null) {
                    if (onDone != null) {
                        onDone.invoke();
                    }
                } else if (!quiet && onError != null) {
                    onError.invoke(error);
                }
            });
        }, "RefreshTask").start();
    }
}
