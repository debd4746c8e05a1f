/*
 * Marker interface that only extends fa.Lazy and adds no members.
 */
package basics;

public interface Lazy<T> extends fa.Lazy<T> {
}
