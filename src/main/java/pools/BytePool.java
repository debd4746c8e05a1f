package pools;

import buffers.TrimRegistry;

/** A pool of reusable byte arrays, sized by its PoolSizes. */
public final class BytePool {
    public final TrimRegistry trimRegistry;
    public final PoolSizes sizes;
    public final PoolStats stats;

    public BytePool(TrimRegistry trimRegistry, PoolSizes sizes, PoolStats stats) {
        this.trimRegistry = trimRegistry;
        this.sizes = sizes;
        this.stats = stats;
    }
}
