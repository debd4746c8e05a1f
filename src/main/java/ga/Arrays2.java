/*
 * Answers whether an int array holds a value by passing the call to e.m.
 */
package ga;

public final class Arrays2 {
    private Arrays2() {
    }

    public static boolean contains(int[] array, int element) {
        return e.m(array, element);
    }
}
