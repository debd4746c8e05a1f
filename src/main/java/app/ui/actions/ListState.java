package app.ui.actions;

/** Display state of the browse list. */
public final class ListState {
    public volatile boolean enabled;
}
