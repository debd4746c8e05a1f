package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 12-hour clock with seconds and marker, locale fixed per thread.
 */
public final class Hms12FormatHolder extends ThreadLocal<SimpleDateFormat> {
    public Hms12FormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("h:mm:ss a", Locale.getDefault());
    }
}
