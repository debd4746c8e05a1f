/*
 * Gives a collection's size, or 10 for any other iterable, through g_2.Q.
 */
package ga;

public final class Collections2 {
    private Collections2() {
    }

    public static int sizeOrDefault(Iterable<?> it) {
        return g_2.Q(it);
    }
}
