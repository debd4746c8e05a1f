/*
 * Builds read-only sets through Kotlin's setOf and turns a long key into text through
 * StringDecoder.
 */
package a5;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class b_2 {
    private b_2() {
    }

    @SafeVarargs
    public static <T> Set<T> t(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static String j(long key) {
        return strings.StringDecoder.decode(key);
    }
}
