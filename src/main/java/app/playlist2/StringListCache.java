/*
 * Shares list instances between movies that have equal string lists, and starts the parse of a
 * JSON array of movies. readMovies creates the result list and one genre scratch list, then runs
 * MovieListReader for each array element; every parsed list passes through internList, which keys
 * the map on the list contents.
 */
package app.playlist2;

import android.util.JsonReader;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StringListCache {

    public final HashMap<String, List<String>> lists = new HashMap<>();

    // Returns a shared list instance for equal contents so repeated values are stored once.
    public static final List internList(StringListCache stringListCache, ArrayList arrayList) {
        List arrayList2;
        // A null or empty input yields null, never an empty list.
        if (arrayList == null || arrayList.isEmpty()) {
            arrayList2 = null;
        } else {
            int size = arrayList.size();
            HashMap<String, List<String>> map = stringListCache.lists;
            // A single item is its own key; several items are keyed by h0 called on the t0 list
            // with ";" as separator argument. An existing entry is never replaced, so the first
            // list stored under a key is the one returned.
            if (size != 1) {
                List list = ga.l_2.t0(arrayList);
                String joinedKey = ga.l_2.h0(list, ";", null, null, null, 62);
                if (map.get(joinedKey) == null) {
                    map.put(joinedKey, list);
                }
                arrayList2 = map.get(joinedKey);
            } else {
                String key = (String) arrayList.iterator().next();
                if (map.get(key) == null) {
                    map.put(key, ga.l_2.t0(arrayList));
                }
                arrayList2 = map.get(key);
            }
        }
        return arrayList2;
    }

    public static final ArrayList readMovies(StringListCache stringListCache, JsonReader jsonReader) {
        // getClass throws NullPointerException for a null cache before any parsing starts.
        stringListCache.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList<String> arrayList2 = new ArrayList<>();
        fa.d_2 lazyInit = JsonUtils.lazyInit;
        JsonUtils.readArray(jsonReader, new MovieListReader(jsonReader, arrayList, arrayList2, stringListCache));
        return arrayList;
    }
}
