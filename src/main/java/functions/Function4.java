/*
 * Lets a lambda implement invoke, while pa.r_2's method a forwards to it.
 */
package functions;

public interface Function4<A, B, C, D, R> extends pa.r_2<A, B, C, D, R> {
    R invoke(A a, B b, C c, D d);

    @Override
    default R a(A a, B b, C c, D d) {
        return invoke(a, b, c, d);
    }
}
