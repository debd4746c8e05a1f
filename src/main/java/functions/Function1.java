/*
 * pa.Function1 under the functions package name, adding no members.
 */
package functions;

public interface Function1<P, R> extends pa.Function1<P, R> {
}
