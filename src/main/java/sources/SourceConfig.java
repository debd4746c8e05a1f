package sources;

/** Settings of a playlist source: its request timeout in seconds. */
public final class SourceConfig {
    public final int timeoutSeconds;

    public SourceConfig(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
