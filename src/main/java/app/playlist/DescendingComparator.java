/*
 * Compares PlaylistNode objects by info.sortKey, passing the arguments to e0_2.e swapped, which
 * reverses that helper's order. Any element that is not a PlaylistNode fails the cast with
 * ClassCastException.
 */
package app.playlist;

import java.util.Comparator;

import app.playlist2.PlaylistNode;

public final class DescendingComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.google.android.gms.internal.cast.e0_2.e(((PlaylistNode) obj2).info.sortKey, ((PlaylistNode) obj).info.sortKey);
    }
}
