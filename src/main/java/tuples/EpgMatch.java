/*
 * Exposes the three-value holder basics.EpgMatch under the tuples package.
 */
package tuples;

public class EpgMatch<A, B, C> extends basics.EpgMatch<A, B, C> {
    public EpgMatch(A first, B second, C third) {
        super(first, second, third);
    }
}
