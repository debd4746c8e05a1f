/*
 * A Kotlin LongProgression whose iterator is a SteppedLongIterator over the normalized first, last
 * and step.
 */
package app.ranges;

public class SteppedRange extends kotlin.ranges.LongProgression {
    public SteppedRange(long first, long last, long step) {
        super(first, last, step);
    }

    @Override
    public SteppedLongIterator iterator() {
        return new SteppedLongIterator(getFirst(), getLast(), getStep());
    }
}
