package app.settings;

/** Build switches for start-up features. */
public final class FeatureFlags {
    /** Derive the client id from the server base URL. */
    public static boolean hashedClientId;

    private FeatureFlags() {
    }
}
