/*
 * A lambda supplies the two-argument invoke, and g calls it.
 */
package pa;

public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R g(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
