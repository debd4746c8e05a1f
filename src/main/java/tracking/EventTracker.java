package tracking;

import android.util.Log;

import java.util.Map;

/** Usage events: written to the log only; nothing leaves the device. */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void track(String name, Map<String, String> params) {
        Log.i(TAG, name + " " + params);
    }
}
