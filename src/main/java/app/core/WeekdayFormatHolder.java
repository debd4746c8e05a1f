/*
 * Gives each thread its own EEE formatter, which yields the abbreviated weekday name in the
 * default locale.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class WeekdayFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public WeekdayFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("EEE", Locale.getDefault());
    }
}
