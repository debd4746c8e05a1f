/*
 * Names pa.Function2 in this package for two-argument functions; adds no members.
 */
package app.functions;

public interface TwoArgAction<P1, P2, R> extends pa.Function2<P1, P2, R> {
}
