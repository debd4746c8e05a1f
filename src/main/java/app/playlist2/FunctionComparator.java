/*
 * Adapts a two-argument function into a java.util.Comparator: compare passes both objects to the
 * function's g method and narrows the returned Number to an int. Both switch branches return the
 * result of that same call.
 */
package app.playlist2;

import app.displaymode.DisplayModes;

import java.util.Comparator;
import java.util.List;

public final class FunctionComparator implements Comparator {

    public final int mode;

    public final pa.p_2 function;

    public FunctionComparator(pa.p_2 comparisonValue, int mode) {
        this.mode = mode;
        this.function = comparisonValue;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return ((Number) this.function.g(first, second)).intValue();
            default:
                List<Integer> list = DisplayModes.preferredModeIds;
                return ((Number) this.function.g(first, second)).intValue();
        }
    }
}
