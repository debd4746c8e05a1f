/*
 * Orders channels by their position field, passing both values to e0_2.e.
 */
package app.epg;

import java.util.Comparator;

import channel.Channel;

public final class RankComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return com.google.android.gms.internal.cast.e0_2.e(((Channel) first).position, ((Channel) second).position);
    }
}
