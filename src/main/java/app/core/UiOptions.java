package app.core;

/** Options of the list screens that do not come from the settings. */
public final class UiOptions {
    /** Special categories may be moved in the list. */
    public static boolean rearrangeEnabled = true;

    private UiOptions() {
    }
}
