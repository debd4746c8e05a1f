/*
 * Builds the NEXT_ITEMS_COUNT option map from the range made with 0 and 20. Unlike
 * AutoDetectOptions, it has no auto-detect or "no" entry.
 */
package app.settings;

import java.util.LinkedHashMap;

public final class NumericOptions extends qa.h_2 implements pa.l_2 {
    public static final NumericOptions INSTANCE = new NumericOptions();

    public NumericOptions() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        ua.d_2 range = new ua.f_2(0, 20);
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(range));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        ua.e iterator = range.iterator();
        while (iterator.k) {
            int value = iterator.nextInt();
            // Key and label are the same decimal text; for example, 5 maps "5" to "5".
            linkedHashMap.put(String.valueOf(value), String.valueOf(value));
        }
        return linkedHashMap;
    }
}
