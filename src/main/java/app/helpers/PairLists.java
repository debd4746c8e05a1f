package app.helpers;

import java.util.List;

public final class PairLists {
    private PairLists() {
    }

    /** Appends the pair (first, second) to the list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void add(Object first, Object second, List list) {
        list.add(new fa.b_2(first, second));
    }
}
