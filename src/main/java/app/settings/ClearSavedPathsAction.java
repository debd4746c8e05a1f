/*
 * Acts as a settings action that clears the paths SavedPathsStore keeps, using the screen's
 * activity. It returns no useful value.
 */
package app.settings;

import app.text.StringDecoder;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClearSavedPathsAction extends qa.h_2 implements pa.l_2 {
    public static final ClearSavedPathsAction INSTANCE = new ClearSavedPathsAction();

    @Override
    public final Object b(Object obj) {
        // A non-AppScreen argument throws ClassCastException before anything is cleared.
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148065897263910400L);
        CopyOnWriteArrayList<String> paths = SavedPathsStore.paths;
        // Clearing goes through SavedPathsStore with the screen's activity; the result is always
        // kotlin.Unit.INSTANCE.
        SavedPathsStore.clearSavedPaths(appScreen.activity);
        return kotlin.Unit.INSTANCE;
    }

    public ClearSavedPathsAction() {
        super(1);
    }
}
