/*
 * A mutable, serializable box around one value; its text is the value's text, or "null" when
 * empty.
 */
package lambdas;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
