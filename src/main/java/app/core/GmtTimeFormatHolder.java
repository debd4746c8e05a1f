/*
 * Gives each thread its own H:mm:ss formatter fixed to GMT, so a millisecond count formats as
 * elapsed hours, minutes and seconds with no local zone shift.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class GmtTimeFormatHolder extends ThreadLocal<SimpleDateFormat> {
    public GmtTimeFormatHolder() {
    }

    @Override
    public final SimpleDateFormat initialValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("H:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf;
    }
}
