/*
 * Gives each thread its own formatter for the full weekday, the day and the full month name, which
 * formatLongDate uses.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LongDateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public LongDateFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
    }
}
