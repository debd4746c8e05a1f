package app.core;

/** The layout the app runs in; negative while the start-up services are not to be started. */
public final class LayoutMode {
    public static volatile int mode;

    private LayoutMode() {
    }
}
