package pools;

/** Counts what a pool hands out. */
public final class PoolStats {
}
