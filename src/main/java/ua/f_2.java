/*
 * A closed range with step 1 over d_2, answering start, end and containment from its stored bounds
 * i and j.
 */
package ua;

import kotlin.ranges.ClosedRange;

public final class f_2 extends d_2 implements ClosedRange<Integer> {
    public f_2(int first, int last) {
        super(first, last, 1);
    }

    public boolean e(int value) {
        return i <= value && value <= j;
    }

    @Override
    public Integer getStart() {
        return i;
    }

    @Override
    public Integer getEndInclusive() {
        return j;
    }

    @Override
    public boolean contains(Integer value) {
        return e(value);
    }

    /**
     * Empty exactly when first exceeds last, as with 3 to 2.
     */
    @Override
    public boolean isEmpty() {
        return i > j;
    }
}
