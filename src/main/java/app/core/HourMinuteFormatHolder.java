/*
 * Gives each thread its own HH:mm 24-hour formatter in the default locale, which formatHourMinute
 * picks when 12-hour mode is off.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class HourMinuteFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public HourMinuteFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }
}
