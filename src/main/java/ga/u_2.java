/*
 * Builds maps from arrays or iterables of pairs and merges maps. LinkedHashMap keeps keys in
 * insertion order, and a later pair with an equal key replaces the earlier value. hashMapOf in Q
 * gives a HashMap, which has no such order.
 */
package ga;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 {
    private u_2() {
    }

    public static LinkedHashMap O(fa.b_2... pairs) {
        // mapCapacity turns the pair count into an initial capacity that holds that many entries
        // at the default load factor, so the map does not rehash while it is filled.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (fa.b_2 p : pairs) {
            // Each pair's i field becomes the key and its j field the value.
            map.put(p.i, p.j);
        }
        return map;
    }

    public static Map P(fa.b_2... pairs) {
        // No pairs gives the shared o_2.i, which rejects put; callers must not change the result
        // in that case.
        return pairs.length == 0 ? o_2.i : O(pairs);
    }

    public static Map P(fa.Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (fa.Pair p : pairs) {
            map.put(p.first, p.second);
        }
        return map;
    }

    public static HashMap Q(kotlin.Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    // Copies a first and then b, so b's value wins on a shared key; for example, {x=1} and {x=2}
    // give {x=2}.
    public static Map R(Map a, Map b) {
        LinkedHashMap map = new LinkedHashMap(a);
        map.putAll(b);
        return map;
    }

    public static Map S(Iterable pairs, Map base) {
        LinkedHashMap map = new LinkedHashMap(base);
        // Pairs from the iterable override base entries with equal keys. Three pair types are read
        // directly, and anything else must be a Map.Entry or the cast throws ClassCastException.
        for (Object p : pairs) {
            if (p instanceof fa.b_2) {
                map.put(((fa.b_2) p).i, ((fa.b_2) p).j);
            } else if (p instanceof fa.Pair) {
                map.put(((fa.Pair) p).first, ((fa.Pair) p).second);
            } else if (p instanceof kotlin.Pair) {
                map.put(((kotlin.Pair) p).getFirst(), ((kotlin.Pair) p).getSecond());
            } else {
                Map.Entry e = (Map.Entry) p;
                map.put(e.getKey(), e.getValue());
            }
        }
        return map;
    }

    public static Map V(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
