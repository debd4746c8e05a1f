/*
 * Holder that cannot be instantiated; listOf passes its varargs to a_2.z.
 */
package bb;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object... elements) {
        return a_2.z(elements);
    }
}
