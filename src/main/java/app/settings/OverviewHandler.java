package app.settings;

/**
 * Gives the action run when the channel manager opened from the overview closes: the screen's reload.
 */
public final class OverviewHandler extends qa.Lambda implements pa.Function1 {
    public static final OverviewHandler INSTANCE = new OverviewHandler();

    public OverviewHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppScreen screen = (AppScreen) obj;
        return new DeferredReload(screen);
    }

    /** Runs the screen's reload action, read when the manager closes. */
    public static final class DeferredReload extends qa.Lambda implements functions.Function0<Object> {
        public final AppScreen screen;

        public DeferredReload(AppScreen screen) {
            super(0);
            this.screen = screen;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public Object invoke() {
            functions.Function0 reload = screen.reloadAction;
            if (reload != null) {
                reload.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
