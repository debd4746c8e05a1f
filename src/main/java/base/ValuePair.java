package base;

/** A generation-stamped value: first is the stamp, second the value. */
public class ValuePair<A, B> extends Pair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
