/*
 * Holds process-wide state reached through static calls: a main-thread Handler, one AppConstants
 * object under ten field names, and a server clock offset copied into several fields. Every
 * logging call funnels into logError. Post-style calls run tasks on the main looper, and
 * background-style calls start a new Thread for each task. The delayed schedule waits on the main
 * handler before starting its thread.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.functions.Function0;

/** The app-wide runtime: main-thread handler, clock corrections, error logging, posting work. */
public class AppConstants {
    private static final String TAG = "AppConstants";

    public static final fa.d_2<Handler> mainHandler = new fa.d_2<>(() -> new Handler(Looper.getMainLooper()));
    /**
     * Same object as mainHandler, so both give one Handler.
     */
    public static final fa.d_2<Handler> handler = mainHandler;

    /**
     * instance and the nine fields below it refer to one object, so all yield the same
     * AppConstants.
     */
    public static final fa.d_2<AppConstants> instance = new fa.d_2<>(AppConstants::new);
    public static final fa.d_2<AppConstants> logger = instance;
    public static final fa.d_2<AppConstants> scheduler = instance;
    public static final fa.d_2<AppConstants> instanceLazy = instance;
    public static final fa.d_2<AppConstants> lazyValue = instance;
    public static final fa.d_2<AppConstants> lazyConstant = instance;
    public static final fa.d_2<AppConstants> lazyState = instance;
    public static final fa.d_2<AppConstants> defaults = instance;
    public static final fa.d_2<AppConstants> defaultLazy = instance;
    public static final fa.d_2<AppConstants> clock = instance;

    /** Added to System.currentTimeMillis() to get server time; each name holds the same value. */
    public static long timeOffset;
    public static long serverOffset;
    public static long serverTimeOffset;
    public static long clockOffset;
    public static long timeOffsetMillis;
    public static long timeOffsetMs;
    public static long epgOffsetMillis;
    /**
     * setTimeOffset does not write this field; it changes only by direct assignment.
     */
    public static long localTimeOffset;

    /**
     * Both start at zero until assigned.
     */
    public static long refreshIntervalMillis;
    public static long reminderIntervalMillis;

    /**
     * 5000 ms is five seconds.
     */
    public static final long autoHideDelayMs = 5000L;
    public static final long lookaheadMillis = 0L;
    /**
     * 3600000 ms is one hour.
     */
    public static final long cacheTtl = 3600000L;

    protected AppConstants() {
    }

    /**
     * Writes seven of the eight offset fields, all but localTimeOffset. With offset -2000,
     * System.currentTimeMillis() + clockOffset reads two seconds earlier.
     */
    public static void setTimeOffset(long offset) {
        timeOffset = offset;
        serverOffset = offset;
        serverTimeOffset = offset;
        clockOffset = offset;
        timeOffsetMillis = offset;
        timeOffsetMs = offset;
        epgOffsetMillis = offset;
    }

    public static void logError(String msg, Throwable t) {
        // A null msg logs String.valueOf(t) instead, which is "null" when t is null too.
        Log.e(TAG, msg != null ? msg : String.valueOf(t), t);
    }

    /**
     * log, logException, handleError, reportError and report each forward to logError unchanged.
     */
    public static void log(String msg, Throwable t) {
        logError(msg, t);
    }

    public static void logException(String msg, Throwable t) {
        logError(msg, t);
    }

    public static void handleError(String msg, Throwable t) {
        logError(msg, t);
    }

    public static void reportError(String msg, Throwable t) {
        logError(msg, t);
    }

    public static void report(String msg, Throwable t) {
        logError(msg, t);
    }

    /**
     * The task is queued on the main looper even when called from the main thread, and its result
     * is dropped.
     */
    public static void post(Function0<?> task) {
        mainHandler.getValue().post(task::invoke);
    }

    /**
     * runOnUi and postTask are the same as post.
     */
    public static void runOnUi(Function0<?> task) {
        post(task);
    }

    public static void postTask(Function0<?> task) {
        post(task);
    }

    /** Runs the task in the background once the delay has passed (its callers post results back). */
    public static void schedule(long delayMs, Function0<?> task) {
        // The delay is timed on the main handler, and a new thread then runs the task, so the main
        // thread never runs it.
        mainHandler.getValue().postDelayed(() -> runInBackground(task), delayMs);
    }

    /** Runs the task on the main thread once the delay has passed. */
    public static void runDelayed(long delayMs, Function0<?> task) {
        mainHandler.getValue().postDelayed(task::invoke, delayMs);
    }

    /**
     * This overload runs on the main thread; the launch overload without a delay runs on a new
     * thread.
     */
    public static void launch(long delayMs, Function0<?> task) {
        runDelayed(delayMs, task);
    }

    public static void runInBackground(Function0<?> task) {
        // Each call starts a separate unpooled thread, and nothing here catches an exception from
        // the task.
        new Thread(task::invoke).start();
    }

    /**
     * runAsync, execute, launch(task) and schedule(task) all forward here.
     */
    public static void runAsync(Function0<?> task) {
        runInBackground(task);
    }

    public static void execute(Function0<?> task) {
        runInBackground(task);
    }

    public static void launch(Function0<?> task) {
        runInBackground(task);
    }

    public static void schedule(Function0<?> task) {
        runInBackground(task);
    }
}
