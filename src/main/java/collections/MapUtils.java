/*
 * mapOf forwards Kotlin pairs to MapsKt.mapOf, which gives a read-only map in pair order; when a
 * key repeats, the later pair wins.
 */
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapUtils {
    protected MapUtils() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
