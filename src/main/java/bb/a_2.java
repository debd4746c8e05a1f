/*
 * Static forwards to Kotlin's collection builders: z makes a read-only list, a a mutable list and
 * A an ArrayList, each from the varargs given. M and N call Kotlin's overflow helpers, which throw
 * instead of returning.
 */
package bb;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class a_2 {
    private a_2() {
    }

    public static List z(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List a(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static ArrayList A(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void M() {
        CollectionsKt.throwCountOverflow();
    }

    public static void N() {
        CollectionsKt.throwIndexOverflow();
    }
}
