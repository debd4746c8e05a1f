/*
 * Orders channels by name while ignoring case: each name is lowercased in the default locale, and
 * the two keys then go to e0_2.e.
 */
package app.epg;

import java.util.Comparator;
import java.util.Locale;

import channel.Channel;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstKey;
        String secondKey;
        Channel channel = (Channel) first;
        // An empty name is used as it is, since lowercasing it would change nothing.
        if (channel.name.length() == 0) {
            firstKey = channel.name;
        } else {
            String name = channel.name;
            // The device locale decides the lowercasing, so the same names can sort differently on
            // devices set to different locales.
            Locale locale = Locale.getDefault();
            firstKey = name.toLowerCase(locale);
        }
        Channel channel2 = (Channel) second;
        if (channel2.name.length() == 0) {
            secondKey = channel2.name;
        } else {
            String name2 = channel2.name;
            Locale locale2 = Locale.getDefault();
            secondKey = name2.toLowerCase(locale2);
        }
        return com.google.android.gms.internal.cast.e0_2.e(firstKey, secondKey);
    }
}
