/*
 * OpenManager, given the AppScreen, first stores the reload callback that OverviewHandler builds,
 * then shows the manager through ShowDialogAction and returns whatever that call returns.
 */
package app.settings;

/** Opens the channel manager over categories and channels; its closing reloads the screen. */
public final class BasicMenuItem extends MenuItem {
    public BasicMenuItem() {
        super(false, ChannelManagerTitle.INSTANCE, null, CategoriesAndChannelsTitle.INSTANCE, SeekStepProvider.INSTANCE,
                null, null, null, null, null, null, null, NotHiddenCheck.INSTANCE, null, null, OpenManager.INSTANCE,
                false, null, false, false, false, 0);
    }

    public static final class OpenManager extends qa.Lambda implements pa.Function1 {
        public static final OpenManager INSTANCE = new OpenManager();

        public OpenManager() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            AppScreen screen = (AppScreen) obj;
            // This assignment comes before the dialog opens, so the callback is already in place
            // if the manager closes.
            screen.channelItems = (functions.Function0) OverviewHandler.INSTANCE.invoke(screen);
            return ShowDialogAction.INSTANCE.invoke(screen);
        }
    }
}
