/*
 * Builds the choice map for the time offset entry: each offset from the range becomes a
 * decimal-string key with a display label, and the LinkedHashMap keeps them in iteration order, 49
 * entries for -720 to 720 in steps of 30.
 */
package app.settings;

import app.core.TimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class TimeOffsetOptions extends Lambda implements Function1 {
    public static final TimeOffsetOptions INSTANCE = new TimeOffsetOptions();

    public TimeOffsetOptions() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148067031135276544L);
        // Offsets from -720 to 720 minutes in steps of 30, keyed by their value
        ua.d_2 offsets = androidx.lifecycle.c0_2.C(new ua.f_2(-720, 720), 30);
        // The map is sized from what c0_2.u and ga.g_2.Q give for the range, with 16 as the floor.
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(offsets));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        ua.e iterator = offsets.iterator();
        while (iterator.k) {
            int value = iterator.nextInt();
            String key = String.valueOf(value);
            String label;
            // The lower bound always holds for an int, so this is the negative case; the magnitude
            // times 1000 goes to formatMinSec, e.g. -90 passes 90000.
            if (Integer.MIN_VALUE <= value && value < 0) {
                label = StringDecoder.decode(-7148067044020178432L) + TimeFormatter.formatMinSec(value * -1000L);
            } else if (value == 0) {
                OttApp ottApp = OttApp.instance;
                // Zero's label is the t0_2.a result for R.string.no rather than a formatted
                // duration.
                label = androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.no, -7148067061200047616L);
            } else {
                // Positive offsets use their own prefix; e.g. 150 passes 150000 to formatMinSec.
                label = StringDecoder.decode(-7148067215818870272L) + TimeFormatter.formatMinSec(value * 1000L);
            }
            map.put(key, label);
        }
        return map;
    }
}
