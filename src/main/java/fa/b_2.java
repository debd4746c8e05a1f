/*
 * An immutable pair with fields i and j, equal to another b_2 only when both fields match by
 * Objects.equals.
 */
package fa;

import java.io.Serializable;
import java.util.Objects;

public final class b_2<A, B> implements Serializable {
    public final A i;
    public final B j;

    public b_2(A first, B second) {
        this.i = first;
        this.j = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && Objects.equals(i, ((b_2<?, ?>) o).i) && Objects.equals(j, ((b_2<?, ?>) o).j);
    }

    @Override
    public int hashCode() {
        // Uses the same formula as Pair: i's hash times 31 plus j's, with null counting as 0.
        return Objects.hashCode(i) * 31 + Objects.hashCode(j);
    }

    @Override
    public String toString() {
        return "(" + i + ", " + j + ")";
    }
}
