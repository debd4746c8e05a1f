/*
 * Builds the option map for GUIDE_TRANSPARENCY from the percentages 0 to 100 in steps of 10,
 * keeping list order.
 */
package app.settings;

import java.util.LinkedHashMap;
import java.util.List;

public final class InvertedPercentOptions extends qa.h_2 implements pa.l_2 {
    public static final InvertedPercentOptions INSTANCE = new InvertedPercentOptions();

    public InvertedPercentOptions() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        List list = bb.a_2.z(new Integer[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100});
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(list));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Number number : (List<Number>) list) {
            int intValue = number.intValue();
            // Keys are inverted but labels are not. For example, 30 gives key "70" with label
            // "30%", so the stored value is 100 minus the percentage shown.
            linkedHashMap.put(String.valueOf(100 - intValue), intValue + "%");
        }
        return linkedHashMap;
    }
}
