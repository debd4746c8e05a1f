/*
 * Compares two Channel objects by display name, lowercased in the default locale; an empty name is
 * used as it is. The lowercased keys go to e0_2.e, whose result is returned. Both arguments must
 * be Channel instances, or the casts throw ClassCastException.
 */
package app.ui.actions;

import channel.Channel;

import java.util.Comparator;
import java.util.Locale;

public final class ChannelNameComparator2<T> implements Comparator {
    @Override public final int compare(Object left, Object right) {
        String leftNormalized = ((Channel) left).getDisplayName();
        String leftKey = leftNormalized.length() == 0 ? leftNormalized : leftNormalized.toLowerCase(Locale.getDefault());
        String rightNormalized = ((Channel) right).getDisplayName();
        String rightKey = rightNormalized.length() == 0 ? rightNormalized : rightNormalized.toLowerCase(Locale.getDefault());
        return com.google.android.gms.internal.cast.e0_2.e(leftKey, rightKey);
    }
}
