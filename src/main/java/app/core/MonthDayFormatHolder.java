/*
 * Gives each thread its own MMM dd formatter (short month name and two-digit day) in the default
 * locale.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MonthDayFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public MonthDayFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("MMM dd", Locale.getDefault());
    }
}
