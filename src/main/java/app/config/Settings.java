package app.config;

/** Build-wide switches. */
public final class Settings {
    /** Whether the portal provider is offered among the built-in providers. */
    public static boolean enabled;

    private Settings() {
    }
}
