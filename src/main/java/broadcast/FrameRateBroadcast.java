package broadcast;

/**
 * State of the frame-rate broadcast, the intent that tells an outside switcher the stream's rate
 * and size. DisplayModes decides once per process (checked) whether it is used (enabled).
 */
public final class FrameRateBroadcast {
    public static final FrameRateBroadcast INSTANCE = new FrameRateBroadcast();
    /** Whether this device gets the broadcast instead of native mode switching. */
    public static boolean enabled;
    /** Set once enabled has been decided. */
    public static boolean checked;

    private FrameRateBroadcast() {
    }
}
