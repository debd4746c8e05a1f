/*
 * Gives each thread its own mm:ss formatter fixed to GMT for elapsed time. Hours are dropped, so
 * 3,725,000 ms prints 02:05, not 62:05.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class MinSecFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public MinSecFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf;
    }
}
