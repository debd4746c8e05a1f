package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import base.Pair;

public final class Maps {
    private Maps() {
    }

    /** A mutable map in pair order; a later pair overrides an earlier one with the same key. */
    public static <K, V> Map<K, V> mutableMapOf(Pair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
