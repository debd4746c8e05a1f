/*
 * Only forwards the constructor to base.Pair, so equality and hashing come from base.Pair.
 */
package basics;

public class Pair<A, B> extends base.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
