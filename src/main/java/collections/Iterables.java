/*
 * Subclass with only a protected constructor; it reaches the static size helpers of Collections2
 * here.
 */
package collections;

public class Iterables extends collections.Collections2 {
    protected Iterables() {
    }
}
