/*
 * Orders channels by display name, lowercasing both names with the default locale first so letter
 * case does not change the order, and passes the two keys to e0_2.e.
 */
package app.ui.actions;

import channel.Channel;

import java.util.Comparator;
import java.util.Locale;

public final class ChannelNameComparator<T> implements Comparator {
    public ChannelNameComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String leftName = ((Channel) obj).getDisplayName();
        // An empty name is passed through unchanged instead of being lowercased. The right-hand
        // name follows the same rule.
        String leftKey = (leftName.length() == 0 ? 1 : 0) == 0 ? leftName.toLowerCase(Locale.getDefault()) : leftName;
        String rightName = ((Channel) obj2).getDisplayName();
        return com.google.android.gms.internal.cast.e0_2.e(leftKey, (rightName.length() != 0 ? 0 : 1) == 0 ? rightName.toLowerCase(Locale.getDefault()) : rightName);
    }
}
