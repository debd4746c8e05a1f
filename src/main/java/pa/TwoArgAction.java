/*
 * A Function2 under another name; it adds no members.
 */
package pa;

public interface TwoArgAction<P1, P2, R> extends Function2<P1, P2, R> {
}
