/*
 * Sorts a mutable list in place with the given comparator, using Kotlin's sortWith.
 */
package ga;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> void R(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
