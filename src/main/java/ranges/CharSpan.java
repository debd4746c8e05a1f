package ranges;

/** The characters from first to last, both included. */
public class CharSpan extends CharSeries {
    public CharSpan(char first, char last) {
        super(first, last);
    }
}
