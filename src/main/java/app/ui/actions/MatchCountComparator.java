package app.ui.actions;

import java.util.Comparator;

/** Orders (file, match count) pairs by count, highest first. */
public final class MatchCountComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Integer.compare(((Number) ((fa.b_2) b).j).intValue(), ((Number) ((fa.b_2) a).j).intValue());
    }
}
