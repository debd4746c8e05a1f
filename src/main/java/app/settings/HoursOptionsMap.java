/*
 * Builds the option map for an hours setting. It holds one fixed key mapped to the localized no
 * string, plus one entry for each hour from 1 to 23. Both maps are handed to ga.u_2.R, and that
 * result is returned.
 */
package app.settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import u9.StringDecoder;
import ua.IntProgression;
import ua.IntProgressionIterator;
import ua.IntRange;

public final class HoursOptionsMap extends Lambda implements Function1 {
    public static final HoursOptionsMap INSTANCE = new HoursOptionsMap();

    @Override
    public final Object invoke(Object o) {
        String noKey = StringDecoder.decode(-7148067623840763392L);
        String noLabel = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.no);
        Map<String, String> singletonMap = Collections.singletonMap(noKey, noLabel);
        IntProgression range = new IntRange(1, 23);
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(range));
        // The LinkedHashMap is sized from the range but never below 16, and it keeps the hours in
        // insertion order, starting with 1.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<String, String> hourOptions = new LinkedHashMap<>(initialCapacity);
        IntProgressionIterator iterator = range.iterator();
        // one entry per hour offset, labelled "-N <hours>"
        while (iterator.hasNext) {
            int hours = iterator.nextInt();
            String key = String.valueOf(hours);
            String hoursLabel = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.hours);
            // For hours 5 the key is "5" and the label is "-5", a space, then the hours string,
            // which is fetched again on each pass.
            hourOptions.put(key, "-" + hours + " " + hoursLabel);
        }
        return ga.u_2.R(singletonMap, hourOptions);
    }

    public HoursOptionsMap() {
        super(1);
    }
}
