package kc;

import app.util.BoundedCache;

/** The same locked, size-limited map as BoundedCache, under the name the XMLTV parser uses. */
public class LockedCache<K, V> extends BoundedCache<K, V> {
    public LockedCache(int capacity, int mode) {
        super(capacity, mode);
    }
}
