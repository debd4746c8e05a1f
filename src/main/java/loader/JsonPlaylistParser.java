/*
 * Reads a whole JSON playlist into memory, walks each category's channels and reports every
 * channel having both a name and a url to listener.onChannel, together with a map of its name,
 * group, logo and guide id. Nothing is reported when the text has no categories array or when no
 * onChannel callback is set. Categories or channels that are not JSON objects, or categories
 * lacking a channels array, are skipped without error. The private text helper picks each field
 * from a main key or a fallback key, and put leaves absent fields out of the map.
 */
package loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.channels.sync.PlaylistListener;
import app.parser.M3uParser;

/**
 * The JSON playlist: {@code {"provider": ..., "categories": [{"name": ..., "channels": [...]}]}}.
 * Each channel (name or title, url, logo, id) is reported with its category's name as group.
 */
public final class JsonPlaylistParser {
    public final PlaylistListener listener;

    public JsonPlaylistParser(PlaylistListener listener) {
        this.listener = listener;
    }

    public final void parse(BufferedReader reader) throws IOException, JSONException {
        // JSONObject needs the complete text, so the reader is drained first; read returns -1 at
        // the end, which ends the loop.
        StringBuilder text = new StringBuilder();
        char[] buf = new char[8192];
        int n;
        while ((n = reader.read(buf)) > 0) {
            text.append(buf, 0, n);
        }
        // Text that is not a JSON object makes the constructor throw JSONException; a missing or
        // non-array categories field gives null.
        JSONArray categories = new JSONObject(text.toString()).optJSONArray("categories");
        if (categories == null || listener.onChannel == null) {
            return;
        }
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);
            JSONArray channels = category != null ? category.optJSONArray("channels") : null;
            if (channels == null) {
                continue;
            }
            // The group may be null, in which case the channel gets no GROUP_TITLE.
            String group = text(category, "name", "title");
            for (int j = 0; j < channels.length(); j++) {
                JSONObject channel = channels.optJSONObject(j);
                if (channel == null) {
                    continue;
                }
                String name = text(channel, "name", "title");
                String url = text(channel, "url", "stream_url");
                // A channel without a name (or title) or without a url (or stream_url) is dropped.
                if (name == null || url == null) {
                    continue;
                }
                // A fresh map per channel, so no field carries over from the previous one.
                EnumMap<M3uParser.ChannelKey, String> map = new EnumMap<>(M3uParser.ChannelKey.class);
                map.put(M3uParser.ChannelKey.NAME, name);
                put(map, M3uParser.ChannelKey.GROUP_TITLE, group);
                put(map, M3uParser.ChannelKey.TVG_LOGO, text(channel, "logo", "icon"));
                put(map, M3uParser.ChannelKey.TVG_ID, text(channel, "id", "epg_id"));
                listener.onChannel.g(map, url);
            }
        }
    }

    /**
     * The value under key passed through e0_2.E; when that gives null, the value under other
     * passed the same way.
     */
    private static String text(JSONObject o, String key, String other) {
        String value = com.google.android.gms.internal.cast.e0_2.E(o.optString(key));
        return value != null ? value : com.google.android.gms.internal.cast.e0_2.E(o.optString(other));
    }

    /**
     * EnumMap accepts null values, so this check is what keeps absent fields out of the map.
     */
    private static void put(EnumMap<M3uParser.ChannelKey, String> map, M3uParser.ChannelKey key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
