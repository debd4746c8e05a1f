/*
 * pa.Function3 under the functions package name, adding no members.
 */
package functions;

public interface ThreeArgAction<A, B, C, R> extends pa.Function3<A, B, C, R> {
}
