package common;

import app.common.TimeOffset;

/** A time span in milliseconds: a guide time shift, or the delay after which a menu entry picks itself. */
public class TimeValue extends TimeOffset {
    public TimeValue(long millis) {
        super(millis);
    }
}
