/*
 * Adds setOf to the inherited helpers: a set of the strings in first-seen order, with duplicates
 * dropped.
 */
package helpers;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class ItemHelper extends app.util.ItemHelper {

    public static Set<String> setOf(String[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
