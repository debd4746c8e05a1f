package decoders;

/** Whether and how JPEG images are decoded progressively. */
public final class ProgressiveConfig {
    public final boolean enabled;

    public ProgressiveConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
