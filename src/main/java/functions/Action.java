/*
 * A Function0 subtype with no members of its own.
 */
package functions;

public interface Action<R> extends Function0<R> {
}
