package app.common;

/** A time shift in milliseconds. */
public class TimeOffset {
    public final long millis;

    public TimeOffset(long millis) {
        this.millis = millis;
    }
}
