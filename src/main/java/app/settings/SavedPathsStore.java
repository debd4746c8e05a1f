package app.settings;

import android.app.Activity;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import cache.EventLogger;
import events.CacheEvent;
import events.ProviderKind;

/**
 * The addresses and file paths typed into the text prompts before, newest last: the history that
 * ActionClickListener keeps (the last 20, joined by "^" under "list"), which the prompts offer and
 * "Clear saved paths" clears.
 */
public final class SavedPathsStore {
    public static final CopyOnWriteArrayList<String> paths = new CopyOnWriteArrayList<>();

    private SavedPathsStore() {
    }

    /** Reads the stored history into paths. */
    public static CopyOnWriteArrayList<String> load() {
        CacheEvent history = EventLogger.load(ProviderKind.instance, null);
        String list = history == null ? null : history.params.get("list");
        paths.clear();
        if (list != null && !list.isEmpty()) {
            paths.addAll(Arrays.asList(list.split("\\^")));
        }
        return paths;
    }

    public static void clearSavedPaths(Activity activity) {
        paths.clear();
        EventLogger.removeFor(ProviderKind.instance, EventLogger.profileId());
    }
}
