package app.settings;

/**
 * Turns child mode on.
 */
public final class ChildLockClickAction extends qa.Lambda implements pa.Function1 {
    public static final ChildLockClickAction INSTANCE = new ChildLockClickAction();

    public ChildLockClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preferences.Companion.set(Preferences.companion, Preferences.CHILD_MODE, true);
        // Entering child mode locks again what the PIN had opened in this session.
        app.epg.ActivityRunner.unlockedLevels = 0;
        return kotlin.Unit.INSTANCE;
    }
}
