/*
 * Makes lists.Lists's static members reachable under arrays.ArrayUtils, adding none.
 */
package arrays;

public class ArrayUtils extends lists.Lists {
    /**
     * Protected, so only subclasses can create an instance.
     */
    protected ArrayUtils() {
    }
}
