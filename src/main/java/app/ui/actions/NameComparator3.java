/*
 * Compares two channels by display name, lowercased with the default locale, and passes both
 * results to e0_2.e.
 */
package app.ui.actions;

import java.util.Comparator;
import java.util.Locale;

import channel.Channel;

public final class NameComparator3<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String displayName = ((Channel) obj).getDisplayName();
        // Empty names skip lowercasing. Because the default locale is used, the same two names can
        // compare differently on devices with different locales.
        if (!(displayName.length() == 0)) {
            displayName = displayName.toLowerCase(Locale.getDefault());
        }
        String displayName2 = ((Channel) obj2).getDisplayName();
        if (!(displayName2.length() == 0)) {
            displayName2 = displayName2.toLowerCase(Locale.getDefault());
        }
        return com.google.android.gms.internal.cast.e0_2.e(displayName, displayName2);
    }
}
