/*
 * An immutable triple compared by value. Its equals, hashCode and toString each cover all three
 * parts, and null parts are allowed.
 */
package fa;

import java.io.Serializable;
import java.util.Objects;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
        return Objects.equals(first, t.first) && Objects.equals(second, t.second) && Objects.equals(third, t.third);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the three parts gives equal triples equal hashes, null parts included.
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // Printed as "(a, b, c)", so the parts 1, "x" and null give (1, x, null).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
