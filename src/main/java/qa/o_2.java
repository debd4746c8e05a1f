/*
 * A mutable reference box whose field i several pieces of code can share.
 */
package qa;

public final class o_2<T> {
    public T i;
}
