/*
 * Holds one process-wide preview flag, read and written through Companion; it is volatile, so each
 * thread sees the latest write.
 */
package app.palette;

/**
 * Whether a palette preview is in progress.
 */
public final class PaletteState {
    public static final Companion Companion = new Companion();
    static volatile boolean active;

    private PaletteState() {
    }

    public static final class Companion {
        public boolean isActive() {
            return active;
        }

        public void setActive(boolean value) {
            active = value;
        }
    }
}
