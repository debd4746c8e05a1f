package app.epg;

import android.app.Activity;

/** Resets playback by rebuilding the activity, and with it its player, from scratch. */
public final class PlaybackReset {
    private PlaybackReset() {
    }

    public static void reset(Activity activity) {
        activity.recreate();
    }
}
