/*
 * Gives each thread its own EEE, d MMM formatter. formatShortDate uses it, and through that,
 * formatRelativeDay's date comparisons.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ShortDateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public ShortDateFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
    }
}
