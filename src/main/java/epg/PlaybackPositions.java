package epg;

import android.content.Context;
import android.content.SharedPreferences;

import app.playlist2.PlaylistNode;
import studio.daldefen.ottnavigator.OttApp;

/** The last position, in seconds, of each VOD title that was left before its end. */
public final class PlaybackPositions {
    private PlaybackPositions() {
    }

    private static SharedPreferences store() {
        return OttApp.AppServices.getContext().getSharedPreferences("vod_positions", Context.MODE_PRIVATE);
    }

    /** The saved position of node (or of key, unless bit 2 of mask is set), or null. */
    public static Integer savedSeconds(PlaylistNode node, String key, int mask) {
        String name = (mask & 2) != 0 || key == null ? node.getPath() : key;
        int seconds = store().getInt(name, -1);
        return seconds < 0 ? null : seconds;
    }

    public static void save(PlaylistNode node, int seconds) {
        store().edit().putInt(node.getPath(), seconds).apply();
    }
}
