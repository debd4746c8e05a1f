/*
 * Gives each thread its own yyyy MMM dd formatter, which formatYearMonthDay uses after the
 * toLocalMillis shift.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class YearMonthDayFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public YearMonthDayFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy MMM dd", Locale.getDefault());
    }
}
