package app.settings;

import app.text.StringDecoder;
import bg.varnalan.tv.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import studio.daldefen.ottnavigator.OttApp;

/**
 * Builds an ordered map of seconds choices for a setting. Each key is the number as a decimal
 * string. Each label is what c5.e0_2.c returns for the number and a space, followed by the
 * localized seconds text.
 */
public final class SecondsOptions extends qa.h_2 implements pa.l_2 {
    public static final SecondsOptions INSTANCE = new SecondsOptions();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148068963870559744L);
        // 0..5 one by one, then 10..300 in steps of 5
        ua.f_2 smallSteps = new ua.f_2(0, 5);
        ua.d_2 largeSteps = androidx.lifecycle.c0_2.C(new ua.f_2(10, 300), 5);
        ArrayList list;
        // If the first range is a Collection, both ranges are combined in one call. Otherwise both
        // are appended, one after the other, into a new list.
        if ((Object) smallSteps instanceof Collection) {
            list = ga.l_2.j0(largeSteps, (Collection) (Object) smallSteps);
        } else {
            list = new ArrayList<>();
            ga.i_2.S(smallSteps, list);
            ga.i_2.S(largeSteps, list);
        }
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(list));
        // LinkedHashMap keeps insertion order, so choices appear in list order. The initial
        // capacity never drops below 16.
        Map linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Number number : (ArrayList<Number>) list) {
            int seconds = number.intValue();
            String valueOf = String.valueOf(seconds);
            StringBuilder sb = c5.e0_2.c(seconds, ' ');
            String unit = OttApp.AppServices.get().getString(R.string.seconds);
            StringDecoder.decode(-7148068981050428928L);
            // Keys look like "15". A repeated number would overwrite the earlier label but keep
            // its first position.
            linkedHashMap.put(valueOf, sb.append(unit).toString());
        }
        return linkedHashMap;
    }

    public SecondsOptions() {
        super(1);
    }
}
