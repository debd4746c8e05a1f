/*
 * Expects its single argument to be an AppScreen; any other type fails the cast at once.
 */
package app.settings;

/**
 * Opens the provider list; closing it reloads the screen.
 */
public final class AccountClickAction extends qa.Lambda implements pa.Function1 {
    public static final AccountClickAction INSTANCE = new AccountClickAction();

    public AccountClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppScreen screen = (AppScreen) obj;
        // The reload is built before the dialog so the anonymous onClosed can capture it as a
        // final local.
        OverviewHandler.DeferredReload reload = new OverviewHandler.DeferredReload(screen);
        new app.ui.actions.Recorder(screen.activity) {
            @Override
            public void onClosed() {
                reload.invoke();
            }
        }.show();
        return kotlin.Unit.INSTANCE;
    }
}
