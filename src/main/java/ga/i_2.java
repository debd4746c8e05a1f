/*
 * Adds each element of src to dest with Kotlin's addAll; the result is true when dest changed.
 */
package ga;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> boolean S(Iterable<? extends T> src, Collection<? super T> dest) {
        return CollectionsKt.addAll(dest, src);
    }
}
