/*
 * Exposes fa.Lazy2 under this package as an interface adding nothing.
 */
package lang;

public interface Lazy2<T> extends fa.Lazy2<T> {
}
