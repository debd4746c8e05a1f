package collections;

import kotlin.collections.CollectionsKt;

public class Collections2 {
    protected Collections2() {
    }

    /** The size of a collection, else 10: a capacity hint for the list or map built from it. */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int collectionSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int sizeHint(Iterable<?> items) {
        return sizeOrDefault(items);
    }
}
