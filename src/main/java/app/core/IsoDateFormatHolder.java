/*
 * Gives each thread its own yyyy-MM-dd formatter, which formatIsoDate uses after toLocalMillis has
 * shifted the time.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class IsoDateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public IsoDateFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }
}
