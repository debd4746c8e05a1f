/*
 * A serializable three-value tuple whose toString prints "(a, b, c)"; it defines no equals or
 * hashCode, so instances compare by identity.
 */
package basics;

import java.io.Serializable;

public class EpgMatch<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public EpgMatch(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
