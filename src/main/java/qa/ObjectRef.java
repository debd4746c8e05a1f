/*
 * A mutable reference box whose element field several pieces of code can share.
 */
package qa;

public final class ObjectRef<T> {
    public T element;
}
