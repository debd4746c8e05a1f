/*
 * Wraps Kotlin array functions for Java callers: viewing as a sequence, testing for an int,
 * dropping nulls and finding an index.
 */
package ga;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class e {
    private e() {
    }

    public static <T> Sequence<T> l(T[] array) {
        return ArraysKt.asSequence(array);
    }

    public static boolean m(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> ArrayList<T> o(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNull(array);
    }

    /**
     * The element comes before the array here, the reverse of ArraysKt.indexOf, and -1 means not
     * found.
     */
    public static int p(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
