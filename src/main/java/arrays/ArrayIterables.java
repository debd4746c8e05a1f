package arrays;

import java.util.Arrays;

/** An array seen as an Iterable. */
public final class ArrayIterables {
    private ArrayIterables() {
    }

    public static <T> Iterable<T> asIterable(T[] array) {
        return Arrays.asList(array);
    }
}
