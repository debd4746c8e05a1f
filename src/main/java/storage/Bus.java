/*
 * Keeps named lists of node entries as JSON array text in the settings store. read parses the
 * stored text and hands each entry to a callback as soon as it is built. write serializes a whole
 * list and overwrites the stored text. Both are synchronized on the class, so a read never sees a
 * write half done.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;
import app.storage.SettingsStore;
import kotlin.jvm.functions.Function1;

/** Lists of node entries kept as JSON in the settings store, one list per name. */
public final class Bus {
    private Bus() {
    }

    /** Hands every entry stored under name to onEntry, in stored order. */
    public static synchronized void read(String name, Function1<? super Entry, ?> onEntry) {
        String text = SettingsStore.get(name);
        // A name that was never written delivers nothing.
        if (text == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(text);
            // Entries are delivered while parsing goes on, so a malformed entry ends the loop in
            // the catch only after all earlier entries have reached onEntry.
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                JSONArray pathJson = json.getJSONArray("path");
                List<String> path = new ArrayList<>();
                for (int j = 0; j < pathJson.length(); j++) {
                    path.add(pathJson.getString(j));
                }
                // key and path must be present. A missing label gives null and a missing count
                // gives 0.
                onEntry.invoke(new Entry(json.getString("key"), path, json.optString("label", null), json.optInt("count")));
            }
        } catch (JSONException e) {
            AppConstants.logError(null, e);
        }
    }

    /** Replaces the list stored under name. */
    public static synchronized void write(String name, List<Entry> entries) {
        JSONArray array = new JSONArray();
        try {
            for (Entry entry : entries) {
                JSONObject json = new JSONObject();
                json.put("key", entry.key);
                json.put("path", new JSONArray(entry.path));
                // A null label drops the key from the object under org.json's put, and read turns
                // the missing key back into null.
                json.put("label", entry.label);
                json.put("count", entry.count);
                array.put(json);
            }
        } catch (JSONException e) {
            // After a failure the array keeps the entries added before it, and that partial list
            // is still stored below.
            AppConstants.logError(null, e);
        }
        // Overwrites the whole list; an empty list stores an empty array.
        SettingsStore.put(name, array.toString());
    }
}
