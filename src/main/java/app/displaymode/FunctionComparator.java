/*
 * Adapts a two-argument function stored as compareFn into a Comparator by calling its g and
 * converting the result with Number.intValue; switchDisplayMode uses it to sort modes by
 * RateDistance.
 */
package app.displaymode;

import java.util.Comparator;

import pa.p_2;

public final class FunctionComparator implements Comparator {
    public final p_2 compareFn;

    public FunctionComparator(RateDistance distance) {
        this.compareFn = distance;
    }

    @Override
    public final int compare(Object o, Object o2) {
        return ((Number) this.compareFn.g(o, o2)).intValue();
    }
}
