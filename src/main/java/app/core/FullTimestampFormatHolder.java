/*
 * Gives each thread its own SimpleDateFormat for yyyyMMddHHmmss followed by a space and a numeric
 * zone offset, in the US locale, which parseTimestamp uses for parsing.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FullTimestampFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public FullTimestampFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyyMMddHHmmss ZZZ", Locale.US);
    }
}
