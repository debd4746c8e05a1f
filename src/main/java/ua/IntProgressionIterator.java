/*
 * Walks an arithmetic progression from first by step and stops after returning the last element.
 * hasNext is settled in the constructor, so an empty progression reports false from the start.
 */
package ua;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends kotlin.collections.IntIterator {
    public boolean hasNext;
    private final int step;
    private final int finalElement;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // The walk ends only if next lands on last exactly. Kotlin's getLast, as IntProgression
        // passes it, is already trimmed to a reachable element: 1 to 8 with step 3 gives a last of
        // 7 and values 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
