package app.common;

/** A channel's programme time shift; the same value as TimeOffset. */
public class TimeShift extends TimeOffset {
    public TimeShift(long millis) {
        super(millis);
    }
}
