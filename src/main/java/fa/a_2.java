/*
 * A Lazy2 subtype with no members of its own.
 */
package fa;

public interface a_2<T> extends Lazy2<T> {
}
