package app.settings;

/** Player-screen settings read by the player's buttons. */
public final class PlayerSettings {
    /** The display mode the screen-mode button puts back on the player window: the one the settings name. */
    public static final DisplayOption displayMode = DisplayOption.CURRENT;

    private PlayerSettings() {
    }
}
