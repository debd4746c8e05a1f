package logging;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The registered log sinks. The first registration installs a default uncaught-exception handler
 * that hands each crash (thread name and stack trace) to every sink, then to the handler it
 * replaced.
 */
public final class LogRegistry {
    public static final CopyOnWriteArrayList<Function1<String, ?>> sinks = new CopyOnWriteArrayList<>();

    private LogRegistry() {
    }

    public static synchronized void register(Function1<String, ?> sink) {
        if (sinks.isEmpty()) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                String record = thread.getName() + ": " + Log.getStackTraceString(error);
                for (Function1<String, ?> each : sinks) {
                    try {
                        each.invoke(record);
                    } catch (Exception e) {
                        // a failing sink must not hide the crash
                    }
                }
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
        sinks.add(sink);
    }
}
