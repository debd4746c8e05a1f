/*
 * Walks from first toward last by step and yields last itself before stopping.
 */
package app.ranges;

import java.util.NoSuchElementException;

import app.collections.PrimitiveLongIterator;

public final class SteppedLongIterator extends PrimitiveLongIterator {
    public boolean hasMore;
    private final long step;
    private final long finalElement;
    private long next;

    public SteppedLongIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        // When the range is empty, next is set to last, so the first nextLong call sees
        // finalElement with hasMore false and throws.
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public long nextLong() {
        long value = next;
        // The iterator stops only on exact equality, which relies on last being reachable by whole
        // steps; for example, 1..7 step 3 yields 1, 4, 7.
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
