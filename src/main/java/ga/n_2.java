/*
 * A single empty list: size is 0, every get throws IndexOutOfBoundsException, and it prints as [].
 * Adding to it throws through AbstractList. The private constructor leaves the static i as the way
 * to reach it.
 */
package ga;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class n_2 extends AbstractList implements RandomAccess, Serializable {
    public static final n_2 i = new n_2();

    private n_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public String toString() {
        return "[]";
    }
}
