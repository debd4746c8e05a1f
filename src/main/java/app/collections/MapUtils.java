/*
 * Builds an insertion-ordered map from pairs; a later pair with the same key replaces the value
 * but keeps the first position.
 */
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import base.Pair;

public class MapUtils {
    protected MapUtils() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
