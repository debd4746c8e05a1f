/*
 * Orders channels by display name. Each non-empty name is lowercased with the device's default
 * locale before the pair is passed to the comparison helper, so differences in letter case alone
 * never reach the comparison.
 */
package app.ui.actions;

import java.util.Comparator;
import java.util.Locale;

import channel.Channel;

public final class TitleComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        // Both arguments are cast to Channel, so sorting a list with any other element type throws
        // ClassCastException.
        final String displayName = ((Channel) o).getDisplayName();
        final String key = displayName.length() != 0 ? displayName.toLowerCase(Locale.getDefault()) : displayName;
        final String displayName2 = ((Channel) o2).getDisplayName();
        return com.google.android.gms.internal.cast.e0_2.e(key,
                displayName2.length() != 0 ? displayName2.toLowerCase(Locale.getDefault()) : displayName2);
    }
}
