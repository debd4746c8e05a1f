package sorting;

import java.util.Comparator;

import app.playlist2.FunctionComparator;

/** The name DisplayModes uses for app.playlist2.FunctionComparator; compare hands on to it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LambdaComparator implements Comparator {
    public final FunctionComparator comparator;

    public LambdaComparator(pa.p_2 function, int mode) {
        this.comparator = new FunctionComparator(function, mode);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
