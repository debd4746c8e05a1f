/*
 * An immutable triple with fields i, j and k, compared by value with nulls allowed.
 */
package fa;

import java.io.Serializable;
import java.util.Objects;

public final class e<A, B, C> implements Serializable {
    public final A i;
    public final B j;
    public final C k;

    public e(A first, B second, C third) {
        this.i = first;
        this.j = second;
        this.k = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof e)) {
            return false;
        }
        e<?, ?, ?> t = (e<?, ?, ?>) o;
        return Objects.equals(i, t.i) && Objects.equals(j, t.j) && Objects.equals(k, t.k);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the three fields keeps hashCode consistent with equals.
        return Objects.hash(i, j, k);
    }

    @Override
    public String toString() {
        // Printed as "(i, j, k)", with null fields shown as null.
        return "(" + i + ", " + j + ", " + k + ")";
    }
}
