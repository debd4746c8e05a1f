package androidx.fragment.app;

import org.json.JSONObject;

/** A string field read under a hidden key. */
public final class u0_2 {

    private u0_2() {
    }

    /** The field's text, or null when it is missing or null. */
    public static String f(long key, JSONObject json) {
        String name = strings.StringDecoder.decode(key);
        return json.isNull(name) ? null : json.optString(name);
    }
}
