/*
 * Gives each thread its own h:mm a formatter with an AM/PM marker, which formatHourMinute picks in
 * 12-hour mode.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Hour12FormatHolder extends ThreadLocal<SimpleDateFormat> {
    public Hour12FormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("h:mm a", Locale.getDefault());
    }
}
