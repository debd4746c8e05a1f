package caches;

/** Makes the cache key of an image request. */
public interface KeyFactory {
    Object keyFor(Object request);
}
