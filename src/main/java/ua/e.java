/*
 * Walks the progression from first by step, with k acting as hasNext, and stops after it returns
 * the last element.
 */
package ua;

import java.util.NoSuchElementException;

public final class e extends kotlin.collections.IntIterator {
    public boolean k;
    private final int step;
    private final int finalElement;
    private int next;

    public e(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.k = step > 0 ? first <= last : first >= last;
        this.next = k ? first : last;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Calling nextInt again after that, or on an empty progression such as 5 to 1 with step 1,
        // throws NoSuchElementException.
        if (value == finalElement) {
            if (!k) {
                throw new NoSuchElementException();
            }
            k = false;
        } else {
            next += step;
        }
        return value;
    }
}
