/*
 * Exposes collections.Collections2 in app.collections; the protected constructor limits creation
 * to this package and subclasses.
 */
package app.collections;

public class Collections2 extends collections.Collections2 {
    protected Collections2() {
    }
}
