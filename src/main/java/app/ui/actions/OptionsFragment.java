package app.ui.actions;

/** The options screen; its mode is the page it opens on. */
public final class OptionsFragment {
    public static final int mode = 0;

    private OptionsFragment() {
    }
}
