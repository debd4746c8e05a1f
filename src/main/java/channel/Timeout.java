package channel;

/** A timeout setting in units of the TIMEOUT_BASE setting. */
public class Timeout {
    public final int seconds;

    public Timeout(int seconds) {
        this.seconds = seconds;
    }
}
