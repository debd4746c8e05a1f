/*
 * Holds the parts of an assembled image pipeline. Every field is final and is set once in the
 * constructor, with no checks or defaults. The caches, key factory and listener sets sit beside
 * the config they may also be reached from.
 */
package imaging;

import java.util.Set;

import caches.DiskCache;
import caches.KeyFactory;
import caches.MemoryCache;
import common.ValueSupplier;

/** The built image pipeline: its producer sequences, listeners and caches. */
public final class Pipeline {
    public final SequenceBuilder sequenceBuilder;
    public final Set<Object> requestListeners;
    public final Set<Object> extraListeners;
    /**
     * Asked to decide whether prefetching is currently allowed.
     */
    public final PipelineConfig.PrefetchSupplier prefetchSupplier;
    public final MemoryCache decodedCache;
    public final MemoryCache encodedCache;
    public final DiskCache mainDiskCache;
    public final DiskCache smallDiskCache;
    public final KeyFactory keyFactory;
    /**
     * A second prefetch control, separate from prefetchSupplier.
     */
    public final ValueSupplier<Boolean> prefetchSuppressor;
    /**
     * Keeps the build settings reachable from the pipeline itself.
     */
    public final PipelineConfig config;

    /**
     * Stores each argument as given; the listener sets are kept by reference, so changes the
     * caller makes to them later show through here.
     */
    public Pipeline(SequenceBuilder sequenceBuilder, Set<Object> requestListeners, Set<Object> extraListeners,
            PipelineConfig.PrefetchSupplier prefetchSupplier, MemoryCache decodedCache, MemoryCache encodedCache,
            DiskCache mainDiskCache, DiskCache smallDiskCache, KeyFactory keyFactory,
            ValueSupplier<Boolean> prefetchSuppressor, PipelineConfig config) {
        this.sequenceBuilder = sequenceBuilder;
        this.requestListeners = requestListeners;
        this.extraListeners = extraListeners;
        this.prefetchSupplier = prefetchSupplier;
        this.decodedCache = decodedCache;
        this.encodedCache = encodedCache;
        this.mainDiskCache = mainDiskCache;
        this.smallDiskCache = smallDiskCache;
        this.keyFactory = keyFactory;
        this.prefetchSuppressor = prefetchSuppressor;
        this.config = config;
    }
}
