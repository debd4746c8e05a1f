package app.epg;

/** Access restriction is offered only while a PIN is set. */
public final class EnableFlags {
    public static final EnableFlags instance = new EnableFlags();

    private EnableFlags() {
    }

    public static boolean isEnabled() {
        return ActivityRunner.isAvailable();
    }
}
