package app.settings;

import androidx.fragment.app.t0_2;
import app.core.TimeFormatter;
import app.text.StringDecoder;
import bg.varnalan.tv.R;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an ordered map of time shift offsets for a setting. Each key is the offset as a decimal
 * string. Zero is labelled with the no text, and every other offset gets a sign-dependent prefix
 * plus a formatted duration.
 */
public final class TimeShiftOffsetOptions extends qa.h_2 implements pa.l_2 {
    public static final TimeShiftOffsetOptions INSTANCE = new TimeShiftOffsetOptions();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148066464199593472L);
        // offsets from -720 to 720 in steps of 30
        ua.d_2 offsets = androidx.lifecycle.c0_2.C(new ua.f_2(-720, 720), 30);
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(offsets));
        // LinkedHashMap keeps the offsets in iteration order. The initial capacity is at least 16.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        ua.e it = offsets.iterator();
        while (it.k) {
            int nextInt = it.nextInt();
            String valueOf = String.valueOf(nextInt);
            // Because the MIN_VALUE test is never true, the branch depends on sign alone. For
            // example, 90 gives one decoded prefix plus formatTime(90000). -90 takes the last
            // branch, where multiplying by -1000 drops the sign, giving the other prefix plus
            // formatTime(90000).
            String str = (nextInt < Integer.MIN_VALUE || nextInt >= 0) ? nextInt == 0 ? t0_2.a(R.string.no, -7148066494264364544L) : StringDecoder.decode(-7148066648883187200L) + TimeFormatter.formatTime(((long) nextInt) * 1000) : StringDecoder.decode(-7148066477084495360L) + TimeFormatter.formatTime(((long) nextInt) * -1000);
            linkedHashMap.put(valueOf, str);
        }
        return linkedHashMap;
    }

    public TimeShiftOffsetOptions() {
        super(1);
    }
}
