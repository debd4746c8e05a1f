package pools;

/** Size limits of a buffer pool. */
public final class PoolSizes {
    public final int maxBytes;
    public final int bufferSize;

    public PoolSizes(int maxBytes, int bufferSize) {
        this.maxBytes = maxBytes;
        this.bufferSize = bufferSize;
    }
}
