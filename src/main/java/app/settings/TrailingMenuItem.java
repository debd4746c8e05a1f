/*
 * Builds one fixed menu entry whose label, text, icon, hidden-or-locked check and click handler
 * are shared singleton callbacks passed to the MenuItem constructor; clicking it opens the VOD
 * source list.
 */
package app.settings;

/** The media library entry: opens the user's VOD sources. */
public final class TrailingMenuItem extends MenuItem {
    public TrailingMenuItem() {
        super(false, MediaLibraryLabel.INSTANCE, null, ConstantTextProvider.INSTANCE, GridIconProvider.INSTANCE, null, null, null, null, null, null,
                null, NotHiddenOrLockedCheck.INSTANCE, null, null, OpenSources.INSTANCE, false, null, false, true, false,
                0);
    }

    /**
     * Click handler; it casts its argument to AppScreen, so it must receive the current screen.
     */
    public static final class OpenSources extends qa.Lambda implements pa.Function1 {
        public static final OpenSources INSTANCE = new OpenSources();

        public OpenSources() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // Leaving the source list reloads the media library.
            ((AppScreen) obj).reloadAction = (functions.Function0<Object>) () -> app.epg.VodLibrary.startLoad();
            // The reload action is set before the list opens, so it is already in place when the
            // user leaves the list.
            VodSourcesMenu.showVodSources((AppScreen) obj);
            return kotlin.Unit.INSTANCE;
        }
    }
}
