/*
 * A Lazy subtype with no members of its own.
 */
package fa;

public interface Lazy2<T> extends Lazy<T> {
}
