/*
 * Comparator for Map entries that casts both keys to String and compares them through a shared
 * helper. Keys of any other type throw ClassCastException.
 */
package app.ui.actions;

import java.util.Comparator;
import java.util.Map;

// Compares map entries by their string keys.
public final class MapKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String k1 = (String) ((java.util.Map.Entry) o1).getKey();
        String k2 = (String) ((java.util.Map.Entry) o2).getKey();
        return com.google.android.gms.internal.cast.e0_2.e(k1, k2);
    }
}
