/*
 * A Function1 whose invoke forwards to apply, so implementers write only apply.
 */
package app.functions;

public interface Transform<P, R> extends Function1<P, R> {
    R apply(P p);

    @Override
    default R invoke(P p) {
        return apply(p);
    }
}
