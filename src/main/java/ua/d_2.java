/*
 * A progression that keeps its first element, its Kotlin-trimmed last element and its step in i, j
 * and k, and iterates with e.
 */
package ua;

public class d_2 extends kotlin.ranges.IntProgression {
    public final int i;
    public final int j;
    public final int k;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.i = getFirst();
        this.j = getLast();
        this.k = step;
    }

    @Override
    public e iterator() {
        return new e(i, j, k);
    }
}
