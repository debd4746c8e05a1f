/*
 * Re-reads CLOCK_FORMAT on each call and sets TimeFormatter.use12Hour from it; only the exact text
 * "12" sets it, while "24", null or anything else clears it.
 */
package app.settings;

/**
 * Applies the CLOCK_FORMAT setting: "12" formats times with AM/PM.
 */
public final class ClockFormatChangeAction extends qa.Lambda implements pa.Function1 {
    public static final ClockFormatChangeAction INSTANCE = new ClockFormatChangeAction();

    public ClockFormatChangeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        app.core.TimeFormatter.use12Hour = "12".equals(Preferences.CLOCK_FORMAT.getString(true));
        return kotlin.Unit.INSTANCE;
    }
}
