/*
 * Predicate over a screen that returns true only on devices where DeviceInfo.hasTelephony reports
 * no telephony. The screen itself is not consulted.
 */
package app.settings;

import functions.Function1;
import app.core.DeviceInfo;
import runtime.Lambda;

public final class AvailabilityCheck extends Lambda implements Function1 {
    public static final AvailabilityCheck INSTANCE = new AvailabilityCheck();

    public AvailabilityCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return !DeviceInfo.hasTelephony();
    }
}
