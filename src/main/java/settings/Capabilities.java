package settings;

/** What this build offers. */
public final class Capabilities {
    /** The app registers its broadcast receiver (OttApp.receiver) when the user allows it. */
    public static boolean receiverAvailable = true;

    private Capabilities() {
    }
}
