/*
 * Orders elements by their j Integer field in reverse, since the two values go to e0_2.e swapped,
 * second before first.
 */
package app.ui.actions;

import java.util.Comparator;

public final class ChannelNameComparator4<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.google.android.gms.internal.cast.e0_2.e((Integer) ((fa.b_2) obj2).j, (Integer) ((fa.b_2) obj).j);
    }
}
