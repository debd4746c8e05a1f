/*
 * Builds an ordered map of option keys to labels for the PREV_ITEMS_COUNT entry in SettingsScreen,
 * from the range made with -1 and 20. Key "-1" gets the auto_detected text, "0" gets the no text,
 * and any other number maps to its own decimal text.
 */
package app.settings;

import java.util.LinkedHashMap;

import studio.daldefen.ottnavigator.OttApp;

public final class AutoDetectOptions extends qa.h_2 implements pa.l_2 {
    public static final AutoDetectOptions INSTANCE = new AutoDetectOptions();

    public AutoDetectOptions() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        ua.d_2 range = new ua.f_2(-1, 20);
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(range));
        // Capacities below 16 are raised to 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        ua.e iterator = range.iterator();
        while (iterator.k) {
            int i = iterator.nextInt();
            // -1 means auto detection, 0 means none
            fa.b_2 entry = i != -1 ? i != 0 ? new fa.b_2(String.valueOf(i), String.valueOf(i)) : new fa.b_2("0", OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.no)) : new fa.b_2("-1", OttApp.AppServices.getContext().getString(bg.varnalan.tv.R.string.auto_detected));
            // LinkedHashMap keeps insertion order, so the options stay in the order the iterator
            // yields them.
            linkedHashMap.put(entry.i, entry.j);
        }
        return linkedHashMap;
    }
}
