/*
 * A step-one SteppedRange from first to last, both ends included.
 */
package app.ranges;

public final class LongInterval extends SteppedRange {
    public LongInterval(long first, long last) {
        super(first, last, 1);
    }
}
