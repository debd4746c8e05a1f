/*
 * Pushes the TIME_OFFSET preference into AppConstants as a millisecond value; SettingsMenu passes
 * it for the time offset entry, whose choices come from TimeOffsetOptions.
 */
package app.settings;

import config.AppConstants;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class SyncIntervalAction extends Lambda implements Function1 {
    public static final SyncIntervalAction INSTANCE = new SyncIntervalAction();

    public SyncIntervalAction() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148067241588674048L);
        fa.d_2 lazyValue = AppConstants.lazyValue;
        // The preference holds minutes
        AppConstants.setTimeOffset(Preferences.getInt(Preferences.TIME_OFFSET) * 60000L);
        return Unit.INSTANCE;
    }
}
