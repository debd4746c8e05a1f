package util;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** Name/value parameters in their stored order; stored as a JSON object. */
public class ParamMap<K, V> extends LinkedHashMap<K, V> {
    /** Reads a stored JSON object; null or unreadable text gives an empty map. */
    public static ParamMap<String, String> parse(String json) {
        ParamMap<String, String> map = new ParamMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
