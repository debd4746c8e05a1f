/*
 * Holds the trim registry, pool sizes and pool stats together, the same three values a BytePool
 * takes.
 */
package pools;

import buffers.TrimRegistry;

public final class PoolConfig {
    public final TrimRegistry trimRegistry;
    public final PoolSizes poolSizes;
    public final PoolStats poolStats;

    public PoolConfig(TrimRegistry trimRegistry, PoolSizes poolSizes, PoolStats poolStats) {
        this.trimRegistry = trimRegistry;
        this.poolSizes = poolSizes;
        this.poolStats = poolStats;
    }
}
