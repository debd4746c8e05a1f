/*
 * Sorts channels; both arguments are cast to Channel, so this comparator works only on channel
 * elements.
 */
package app.ui.actions;

import java.util.Comparator;

import app.epg.CacheManager;
import channel.Channel;

/** Orders favourite channels by their number, then by name. */
public final class FavoriteOrderComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        Channel first = (Channel) a;
        Channel second = (Channel) b;
        int byNumber = Integer.compare(CacheManager.getNumberKey(first), CacheManager.getNumberKey(second));
        // When the number keys are equal, the order falls back to the display name, ignoring case.
        // For example, keys 5 and 5 with names "b" and "A" put "A" first.
        return byNumber != 0 ? byNumber : String.valueOf(first.getDisplayName()).compareToIgnoreCase(String.valueOf(second.getDisplayName()));
    }
}
