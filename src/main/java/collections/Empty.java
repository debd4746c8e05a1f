/*
 * Keeps Kotlin's shared empty read-only list in INSTANCE for callers that need one.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class Empty {
    public static final List INSTANCE = CollectionsKt.emptyList();

    protected Empty() {
    }
}
