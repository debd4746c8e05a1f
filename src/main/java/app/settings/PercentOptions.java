/*
 * Builds the SCROLL_SPEED option map from the percentages 0 to 150 in steps of 10, keeping list
 * order.
 */
package app.settings;

import java.util.LinkedHashMap;
import java.util.List;

public final class PercentOptions extends qa.h_2 implements pa.l_2 {
    public static final PercentOptions INSTANCE = new PercentOptions();

    public PercentOptions() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        List list = bb.a_2.z(new Integer[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150});
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(list));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
        for (Number number : (List<Number>) list) {
            int intValue = number.intValue();
            // The key is the plain number and the label adds a percent sign. For example, 110 maps
            // "110" to "110%", so values above 100 are offered.
            linkedHashMap.put(String.valueOf(intValue), intValue + "%");
        }
        return linkedHashMap;
    }
}
