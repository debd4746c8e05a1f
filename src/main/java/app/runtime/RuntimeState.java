package app.runtime;

import app.epg.AppState;
import app.epg.CacheManager;

/** The app's settings caches, reached lazily. */
public final class RuntimeState {
    public static final fa.d_2<CacheManager> current = new fa.d_2<>(() -> AppState.cacheManager);

    private RuntimeState() {
    }
}
