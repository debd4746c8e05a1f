/*
 * Gives a collection's size, or 10 when the iterable is not a Collection.
 */
package ga;

import java.util.Collection;

public final class g_2 {
    private g_2() {
    }

    public static int Q(Iterable<?> it) {
        return it instanceof Collection ? ((Collection<?>) it).size() : 10;
    }
}
