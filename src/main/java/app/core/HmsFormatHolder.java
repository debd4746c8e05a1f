/*
 * Gives each thread its own HH:mm:ss 24-hour formatter, because SimpleDateFormat instances must
 * not be shared between threads.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class HmsFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public HmsFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }
}
