/*
 * Orders playlist nodes by their channel number, with the major part weighed first and the minor
 * part second.
 */
package app.epg;

import java.util.Comparator;

import app.playlist2.PlaylistNode;
import oc.ChannelNumber;

public final class ChannelOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ChannelNumber channelNumber = ((PlaylistNode) first).info;
        ChannelNumber channelNumber2 = ((PlaylistNode) second).info;
        // Each number becomes one key, major*1000+minor, so 2.5 gives 2005 and 3.0 gives 3000;
        // keys keep that order only while minor stays below 1000.
        return com.google.android.gms.internal.cast.e0_2.e(Integer.valueOf((channelNumber.major * 1000) + channelNumber.minor), Integer.valueOf((channelNumber2.major * 1000) + channelNumber2.minor));
    }
}
