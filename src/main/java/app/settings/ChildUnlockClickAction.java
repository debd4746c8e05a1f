package app.settings;

/**
 * Turns child mode off once the child mode code is entered.
 */
public final class ChildUnlockClickAction extends qa.Lambda implements pa.Function1 {
    public static final ChildUnlockClickAction INSTANCE = new ChildUnlockClickAction();

    public ChildUnlockClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppScreen screen = (AppScreen) obj;
        app.epg.ActivityRunner.requestAccess(screen.activity, 1, true, new Unlock());
        return kotlin.Unit.INSTANCE;
    }

    /** Clears child mode after access was granted. */
    public static final class Unlock extends qa.Lambda implements functions.Function0<Object> {
        public Unlock() {
            super(0);
        }

        @Override
        public Object invoke() {
            Preferences.Companion.set(Preferences.companion, Preferences.CHILD_MODE, false);
            return kotlin.Unit.INSTANCE;
        }
    }
}
