/*
 * Keeps key/value pairs in a LinkedHashMap guarded by one ReentrantLock. Every read and write
 * takes the lock. The size field is updated under the lock to mirror the map's size after each
 * change. Trimming to capacity happens only in put, so replaceAll(Map) can leave more entries than
 * the capacity until the next non-null put.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A locked map in insertion order. A capacity above 0 drops the oldest entries beyond it; 0 means
 * no limit. A null value removes the key.
 */
public class BoundedCache<K, V> {
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    /**
     * When above 0, put trims the map to this many entries. At 0 or below, no trimming happens.
     */
    public final int capacity;
    public final int mode;
    /**
     * Copy of the map's size, written after each change while the lock is still held.
     */
    public int size;

    public BoundedCache(int capacity, int mode) {
        this.capacity = capacity;
        this.mode = mode;
    }

    public V get(K key) {
        lock.lock();
        try {
            // Returns null for an absent key. Reading does not change the order.
            return map.get(key);
        } finally {
            lock.unlock();
        }
    }

    public void put(K key, V value) {
        lock.lock();
        try {
            if (value == null) {
                // A null value removes the key instead of storing null.
                map.remove(key);
            } else {
                map.put(key, value);
                if (capacity > 0) {
                    // Insertion order runs oldest first, so removing from the front drops the
                    // oldest keys. For example, with capacity 2 and keys a and b, putting c
                    // removes a. Re-putting an existing key keeps its old place.
                    Iterator<K> it = map.keySet().iterator();
                    while (map.size() > capacity && it.hasNext()) {
                        it.next();
                        // Removal goes through the iterator so the loop can continue without a
                        // ConcurrentModificationException.
                        it.remove();
                    }
                }
            }
            size = map.size();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same as put.
     */
    public void set(K key, V value) {
        put(key, value);
    }

    public void clear() {
        lock.lock();
        try {
            map.clear();
            size = 0;
        } finally {
            lock.unlock();
        }
    }

    /** A snapshot of the entries in map order. */
    public List<Entry<K, V>> entries() {
        lock.lock();
        try {
            // A new list, so later puts and removals do not change it; the keys and values
            // themselves are the same objects as in the map.
            List<Entry<K, V>> list = new ArrayList<>(map.size());
            for (Map.Entry<K, V> e : map.entrySet()) {
                list.add(new Entry<>(e.getKey(), e.getValue()));
            }
            return list;
        } finally {
            lock.unlock();
        }
    }

    public void replaceAll(Map<K, V> values) {
        lock.lock();
        try {
            // Clearing first makes the result exactly the given entries, in the given map's
            // iteration order.
            map.clear();
            map.putAll(values);
            size = map.size();
        } finally {
            lock.unlock();
        }
    }

    /** Starts the given keys afresh: their stored values are dropped (the restore of those channels). */
    public void replaceAll(Collection<?> keys) {
        lock.lock();
        try {
            // Keys not present are ignored; the order of the remaining keys stays the same.
            map.keySet().removeAll(keys);
            size = map.size();
        } finally {
            lock.unlock();
        }
    }

    public static class Entry<K, V> {
        public final K key;
        public final V value;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}
