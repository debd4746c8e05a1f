/*
 * A Function1 subtype with no members of its own.
 */
package functions;

public interface Mapper<P, R> extends Function1<P, R> {
}
