/*
 * A Kotlin int progression that iterates with this package's IntRangeIterator over the same first,
 * last and step.
 */
package ranges;

public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(getFirst(), getLast(), getStep());
    }
}
