/*
 * Holds process-wide player state in static fields, plus TimedCache, a keyed store whose entries
 * expire once a fixed span passes without a put or a successful find. Cache time is always
 * System.currentTimeMillis() plus AppConstants.timeOffsetMillis, so creation, lookup and refresh
 * share one clock. Static initializers run in source order when the class loads.
 */
package studio.daldefen.ottnavigator;

import channel.Channel;
import app.epg2.LoadState;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import app.settings.Preferences;
import util.AppConstants;

public final class PlayerGlobals {

    public static final androidx.lifecycle.p_2<LoadState> stateLiveData = new androidx.lifecycle.p_2<>();
    public static final androidx.lifecycle.p_2<List<String>> listLiveData = new androidx.lifecycle.p_2<>();
    /**
     * debugLogging is computed before the static block, so getVariant is called before prepare,
     * while telemetryEnabled is computed after it.
     */
    public static final boolean debugLogging = androidx.lifecycle.c0_2.b(OttApp.AppServices.get().getVariant(), u9.a_2.a(-7148126494957489664L));
    public static final boolean ready;

    static {
        OttApp.AppServices.get().prepare();
        ready = true;
    }

    public static final boolean telemetryEnabled = androidx.lifecycle.c0_2.b(OttApp.AppServices.get().getVariant(), u9.a_2.a(-7148126507842391552L));

    /**
     * A weak reference doesn't keep the Channel reachable, so get() can return null after garbage
     * collection.
     */
    public static WeakReference<Channel> sessionRef;
    public static boolean limitedMode;
    public static long lastUpdateMillis;
    /**
     * This is read once when the class loads; later preference changes reach this field only if
     * code assigns it.
     */
    public static int retryCount = (int) Preferences.RETRY_COUNT.getLong(false);

    public static final class TimedCache {

        /**
         * A copy-on-write list: the loops in find and removeByKey iterate over a snapshot, so
         * concurrent put or remove calls don't disturb them.
         */
        public static final CopyOnWriteArrayList<CacheEntry> entries = new CopyOnWriteArrayList<>();

        public static void put(String id, Object value) {
            long ttlMillis = com.google.android.gms.internal.cast.e0_2.l(5);
            u9.a_2.a(-7148126056870825472L);
            u9.a_2.a(-7148126074050694656L);
            // Old entries for this id are cleared first, so a later find sees only the new value.
            removeByKey(id);
            entries.add(new CacheEntry(id, ttlMillis, value));
        }

        public static Object find(String id) {
            u9.a_2.a(-7148126095525531136L);
            for (CacheEntry entry : entries) {
                // Example: with a ttl of 300000, a put at adjusted time 1000 gives expiresAt
                // 301000. A find at 301000 hits and moves the expiry to now plus 300000, while a
                // find at 301001 misses. Expired entries are skipped, not deleted.
                if (entry.key.equals(id) && entry.expiresAt >= System.currentTimeMillis() + AppConstants.timeOffsetMillis) {
                    entry.expiresAt = System.currentTimeMillis() + AppConstants.timeOffsetMillis + entry.ttlMillis;
                    return entry.value;
                }
            }
            // A stored null value can't be told apart from a miss.
            return null;
        }

        public static void removeByKey(String id) {
            u9.a_2.a(-7148126112705400320L);
            ArrayList<CacheEntry> matching = new ArrayList<>();
            for (CacheEntry entry : entries) {
                if (entry.key.equals(id)) {
                    matching.add(entry);
                }
            }
            if (!matching.isEmpty()) {
                entries.removeAll(ga.l_2.v0(matching));
            }
        }

        /**
         * equals hands the two keys to c0_2.b, and hashCode uses key.hashCode(); value, ttl and
         * expiry play no part.
         */
        public static final class CacheEntry {
            public long expiresAt;
            public final String key;
            public final long ttlMillis;
            public final Object value;

            public CacheEntry(String key, long ttlMillis, Object value) {
                u9.a_2.a(-7148126018216119808L);
                u9.a_2.a(-7148126035395988992L);
                this.key = key;
                this.ttlMillis = ttlMillis;
                this.value = value;
                this.expiresAt = System.currentTimeMillis() + AppConstants.timeOffsetMillis + ttlMillis;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof CacheEntry)) {
                    return false;
                } else {
                    return androidx.lifecycle.c0_2.b(key, ((CacheEntry) o).key);
                }
            }

            @Override
            public final int hashCode() {
                return key.hashCode();
            }
        }
    }
}
