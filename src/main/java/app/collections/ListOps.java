package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    /** A new list with the items of first followed by those of second. */
    public static <T> List<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
