/*
 * An inclusive character range; contains compares char codes with both ends, so a range whose
 * first is after its last holds nothing.
 */
package ranges;

/** An inclusive range of characters. */
public class CharSeries {
    public final char first;
    public final char last;

    public CharSeries(char first, char last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(char c) {
        return first <= c && c <= last;
    }
}
