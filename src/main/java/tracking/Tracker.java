package tracking;

import java.util.Map;

import app.playlists.Analytics;

/**
 * Stand-in for the event-tracking library the app reports to: events with named properties are
 * queued through Analytics and kept on the device; nothing is sent.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void track(String event, Map<String, Object> properties) {
        Object[] params = new Object[properties.size() * 2];
        int i = 0;
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            params[i++] = entry.getKey();
            params[i++] = entry.getValue();
        }
        Analytics.logEvent(event, params);
    }
}
