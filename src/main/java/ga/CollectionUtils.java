/*
 * Forwards sorting, list copying and string joining of iterables to l_2, which calls the Kotlin
 * collection functions.
 */
package ga;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> it, Comparator<? super T> comparator) {
        return l_2.o0(it, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> it) {
        return l_2.t0(it);
    }

    /**
     * mask is decoded by l_2.h0: bit 1 forces the separator to ", ", bits 2 and 4 blank the prefix
     * and postfix, and bit 32 drops the transform.
     */
    @SuppressWarnings("rawtypes")
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        return l_2.h0(it, separator, prefix, postfix, transform, mask);
    }
}
