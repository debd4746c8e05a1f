package app.settings;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/** Paths the user picked before, newest last. */
public final class SavedPathsStore {
    public static final CopyOnWriteArrayList<String> paths = new CopyOnWriteArrayList<>();

    private SavedPathsStore() {
    }

    public static void clearSavedPaths(Activity activity) {
        paths.clear();
    }
}
