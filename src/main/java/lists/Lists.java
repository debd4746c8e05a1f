/*
 * Static helpers handing Java arrays and lists to Kotlin collection functions; firstOrNull gives
 * null for an empty list.
 */
package lists;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class Lists {
    protected Lists() {
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> List<T> asList(T[] items) {
        // A fixed-size view backed by the array, so writes through either show in the other.
        return ArraysKt.asList(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }
}
