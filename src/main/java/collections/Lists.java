/*
 * Subclass of lists.Lists that adds only a protected constructor.
 */
package collections;

public class Lists extends lists.Lists {
    protected Lists() {
    }
}
