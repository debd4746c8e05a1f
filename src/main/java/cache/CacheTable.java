/*
 * Each instance is one named text setting. EventLogger keeps its value in the settings store under
 * key + "." + profile id. Constructing a table registers it in the static all list and in the
 * entries cache, and Companion filters and copies that list. Reads fall back to defaultValue when
 * the current profile has nothing stored.
 */
package cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One stored text setting, kept per profile (see EventLogger.profileId).
 */
public class CacheTable {
    /**
     * Copy-on-write, so Companion can iterate this list while other threads construct and register
     * tables, without a ConcurrentModificationException.
     */
    public static final List<CacheTable> all = new CopyOnWriteArrayList<>();
    /** The tables by key. */
    public static final app.util.BoundedCache<String, CacheTable> entries = new app.util.BoundedCache<>(0, 3);
    public static final Companion Companion = new Companion();
    /**
     * A second name for the same Companion object.
     */
    public static final Companion cache = Companion;

    public final String key;
    public final String defaultValue;
    public boolean stale;

    public CacheTable(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        all.add(this);
        entries.put(key, this);
    }

    public String get() {
        String value = EventLogger.read(this, EventLogger.profileId());
        return value != null ? value : defaultValue;
    }

    public String get(boolean useDefault) {
        String value = EventLogger.read(this, EventLogger.profileId());
        // With useDefault false, a missing value comes back as null instead of defaultValue.
        return value != null || !useDefault ? value : defaultValue;
    }

    public void set(Object value) {
        // A null value stays null instead of becoming the text "null"; any other value is stored
        // as its String.valueOf text.
        EventLogger.update(this, value == null ? null : String.valueOf(value), EventLogger.profileId());
    }

    public void setValue(Object value) {
        set(value);
    }

    public void clear(Object unused) {
        // The argument is ignored; clear always writes null for the current profile.
        EventLogger.update(this, null, EventLogger.profileId());
    }

    public String currentKey() {
        return key;
    }

    /** The value last stored for the current profile, or null. */
    public String lastKey() {
        return EventLogger.read(this, EventLogger.profileId());
    }

    public static final class Companion {
        public final Iterable<CacheTable> matching(Function1 filter) {
            List<CacheTable> found = new ArrayList<>();
            for (CacheTable table : all) {
                // Only an exact Boolean.TRUE includes a table; a filter that returns null or false
                // leaves it out.
                if (Boolean.TRUE.equals(filter.invoke(table))) {
                    found.add(table);
                }
            }
            return found;
        }

        public final List<CacheTable> getAll(Object unused) {
            // Returns a copy, so tables registered later do not appear in it.
            return new ArrayList<>(all);
        }
    }
}
