package app.ui.actions;

/** Runs when a list hint closes; nothing follows it, so this is NoOpAction under another name. */
final class HintDismissAction {
    public static final NoOpAction INSTANCE = NoOpAction.instance;

    private HintDismissAction() {
    }
}
