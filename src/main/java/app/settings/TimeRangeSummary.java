/*
 * Builds a summary from the application services key, a decoded separator, a computed number and a
 * decoded suffix, all worked out again on each call.
 */
package app.settings;

import kc.AppConstants;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import u9.StringDecoder;

public final class TimeRangeSummary extends Lambda implements Function1 {
    public static final TimeRangeSummary INSTANCE = new TimeRangeSummary();

    @Override
    public final Object invoke(Object o) {
        String key = OttApp.AppServices.get().getKey();
        String separator = StringDecoder.decode(-7148064076197776896L);
        // current time corrected by the stored clock offset
        long now = System.currentTimeMillis() + AppConstants.timeOffset;
        OttApp.AppServices.get().prepare();
        // The number is the offset-corrected current time minus the fixed constant, divided by the
        // value of e0_2.j(1). prepare is called after the time is read and before this step.
        return key + separator + (now - 1727692539669L) / com.google.android.gms.internal.cast.e0_2.j(1)
                + StringDecoder.decode(-7148064123442417152L);
    }

    public TimeRangeSummary() {
        super(1);
    }
}
