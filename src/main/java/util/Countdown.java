package util;

/** A time span in milliseconds after which a prompt answers itself. */
public final class Countdown {
    public final long millis;

    public Countdown(long millis) {
        this.millis = millis;
    }
}
