/*
 * Keeps CacheEvent records by event kind and profile. store writes both the in-memory records map
 * and the event's params as JSON in SettingsStore. load tries the map first, then rebuilds the
 * event from the saved JSON and caches it. The profile id is the index of
 * ProviderRegistry.current, so a profile switch changes every key; CacheTable values and log keys
 * go straight to SettingsStore.
 */
package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.epg.ProviderRegistry;
import app.storage.SettingsStore;
import events.CacheEvent;
import events.ProviderKind;

/**
 * Stores records per slot and profile (params in the settings store, the rest in memory), per
 * profile settings, and keyed log values.
 */
public class EventLogger {
    public static final Map<String, CacheEvent> records = new ConcurrentHashMap<>();
    public static final Pending pending = new Pending();

    protected EventLogger() {
    }

    /**
     * With no current provider the id is "0"; with a provider at index 2 it is "2".
     */
    public static String profileId() {
        return ProviderRegistry.current == null ? "0" : String.valueOf(ProviderRegistry.current.index);
    }

    static String slotKey(ProviderKind kind, String providerId) {
        // For example, kind PROVIDERS and profile "2" give "ev.PROVIDERS.2".
        return "ev." + kind.name() + "." + providerId;
    }

    public static void store(ProviderKind kind, CacheEvent event) {
        String key = slotKey(kind, profileId());
        records.put(key, event);
        // Only params are saved; the event's other fields live in memory only, so after a restart
        // load returns an event built from params alone.
        SettingsStore.put(key, new JSONObject(event.params).toString());
    }

    public static CacheEvent load(ProviderKind kind, CacheEvent dflt) {
        String key = slotKey(kind, profileId());
        // The copy in memory takes priority over the stored JSON.
        CacheEvent event = records.get(key);
        if (event != null) {
            return event;
        }
        String saved = SettingsStore.get(key);
        if (saved == null) {
            return dflt;
        }
        try {
            JSONObject json = new JSONObject(saved);
            Map<String, String> params = new LinkedHashMap<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String name = it.next();
                // Malformed JSON or a value that getString rejects ends in the catch, and load
                // returns dflt.
                params.put(name, json.getString(name));
            }
            event = new CacheEvent(null, params, null, 5);
            // Cached so that later loads skip the parsing.
            records.put(key, event);
            return event;
        } catch (JSONException e) {
            return dflt;
        }
    }

    public static CacheEvent latest(ProviderKind kind, CacheEvent dflt) {
        return load(kind, dflt);
    }

    public static CacheEvent lastEvent(ProviderKind kind, CacheEvent dflt) {
        return load(kind, dflt);
    }

    /**
     * Takes an explicit provider id, unlike store, so this can clear the slot of a profile that is
     * not current.
     */
    public static void removeFor(ProviderKind kind, String providerId) {
        String key = slotKey(kind, providerId);
        records.remove(key);
        SettingsStore.put(key, null);
    }

    public static void update(CacheTable table, String value, String providerId) {
        // The key is the table key, a dot and the profile id; for example, key "lang" and profile
        // "0" give "lang.0".
        SettingsStore.put(table.key + "." + providerId, value);
    }

    public static String read(CacheTable table, String providerId) {
        return SettingsStore.get(table.key + "." + providerId);
    }

    public static void log(String key, String value) {
        SettingsStore.put(key, value);
    }

    public static void record(String key, String value) {
        log(key, value);
    }

    /** Writes go straight to the settings store, so there is nothing left to flush. */
    public static final class Pending {
        public final void flush() {
            SettingsStore.prefs().edit().commit();
        }
    }
}
