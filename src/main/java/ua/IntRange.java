/*
 * A progression with step 1 whose contains test includes both ends.
 */
package ua;

public final class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }
}
