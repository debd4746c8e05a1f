/*
 * Orders ProgramGroups by passing ga.l_2.c0 of each group's ids to e0_2.e; any other element type
 * throws ClassCastException.
 */
package app.epg2;

import java.util.Comparator;

public final class ChannelNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.google.android.gms.internal.cast.e0_2.e((String) ga.l_2.c0(((ChannelEpg.ProgramGroup) obj).ids), (String) ga.l_2.c0(((ChannelEpg.ProgramGroup) obj2).ids));
    }
}
