/*
 * Subclass with only a protected constructor; it reaches the static helpers of
 * collections.CollectionUtils under this package.
 */
package collect;

public class CollectionUtils extends collections.CollectionUtils {
    protected CollectionUtils() {
    }
}
