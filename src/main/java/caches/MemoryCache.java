package caches;

import android.util.LruCache;

/** An in-memory cache of images by key. */
public final class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(int maxEntries) {
        super(maxEntries);
    }
}
