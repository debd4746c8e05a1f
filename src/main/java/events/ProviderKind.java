/*
 * Names the record slots and saves records into them through cache.EventLogger.
 */
package events;

import cache.EventLogger;

/**
 * The record slots; each holds the latest record of its kind per profile.
 */
public enum ProviderKind {
    LIVE, LAST_SESSION, PROVIDERS, CHANNEL_LISTS, EPG_STATE, HISTORY;

    /**
     * These are three aliases for slots: INSTANCE is CHANNEL_LISTS, current is EPG_STATE and
     * instance is HISTORY.
     */
    public static final ProviderKind INSTANCE = CHANNEL_LISTS;
    public static final ProviderKind current = EPG_STATE;
    public static final ProviderKind instance = HISTORY;

    public final void save(CacheEvent event) {
        EventLogger.store(this, event);
    }

    /**
     * set, emit, dispatch and report all do exactly what save does.
     */
    public final void set(CacheEvent event) {
        save(event);
    }

    public final void emit(CacheEvent event) {
        save(event);
    }

    public final void dispatch(CacheEvent event) {
        save(event);
    }

    public final void report(CacheEvent event) {
        save(event);
    }
}
