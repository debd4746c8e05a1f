/*
 * Marker interface that joins fa.Lazy2 and basics.Lazy without members; base.Lazy2 implements it.
 */
package basics;

public interface LazyImpl<T> extends fa.Lazy2<T>, Lazy<T> {
}
