/*
 * Static forwards to Kotlin's ArraysKt: filterNotNull returns a new list with the nulls removed,
 * and contains looks for a value in an int array.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public class Arrays2 {
    protected Arrays2() {
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static boolean contains(int[] items, int value) {
        return ArraysKt.contains(items, value);
    }
}
