/*
 * An immutable pair compared by value, with null parts allowed through Objects.
 */
package fa;

import java.io.Serializable;
import java.util.Objects;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pair && Objects.equals(first, ((Pair<?, ?>) o).first)
                && Objects.equals(second, ((Pair<?, ?>) o).second);
    }

    @Override
    public int hashCode() {
        // The hash is first's hash times 31 plus second's, and a null part counts as 0.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        // Printed as "(first, second)", for example (1, null).
        return "(" + first + ", " + second + ")";
    }
}
