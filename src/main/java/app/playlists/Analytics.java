package app.playlists;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service the app reports to: usage events and caught errors. Each is
 * formatted as one line ("name k=v k=v ...") and kept in a bounded in-memory queue, newest last,
 * and written to the log. Nothing is sent from here.
 */
public final class Analytics {
    public static final int MAX_EVENTS = 200;
    private static final String TAG = "Analytics";
    public static final List<String> events = new ArrayList<>();

    private Analytics() {
    }

    /** The name followed by key/value pairs; an odd last value stands alone. */
    public static void logEvent(String name, Object... params) {
        StringBuilder line = new StringBuilder(String.valueOf(name));
        for (int i = 0; i < params.length; i += 2) {
            line.append(' ').append(params[i]);
            if (i + 1 < params.length) {
                line.append('=').append(params[i + 1]);
            }
        }
        add(line.toString());
    }

    public static void send(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public static void report(String name, String value) {
        logEvent(name, "value", value);
    }

    public static void onAutoStart() {
        logEvent("auto_start");
    }

    public static void logError(Throwable error) {
        add("error " + error);
        Log.w(TAG, error);
    }

    public static void logException(Throwable error) {
        logError(error);
    }

    public static void report(Throwable error) {
        logError(error);
    }

    private static void add(String line) {
        synchronized (events) {
            if (events.size() >= MAX_EVENTS) {
                events.remove(0);
            }
            events.add(line);
        }
        Log.i(TAG, line);
    }
}
