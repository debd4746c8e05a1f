package pools;

import buffers.BufferFactory;

/** Builds the pipeline's pools from one pool config; each pool is made once. */
public final class PoolFactory {
    public final PoolConfig poolConfig;
    public final BitmapStore bitmapStore;
    public BytePool bytePool;
    private final BufferFactory[] bufferFactories = new BufferFactory[2];

    public PoolFactory(PoolConfig poolConfig, BitmapStore bitmapStore) {
        this.poolConfig = poolConfig;
        this.bitmapStore = bitmapStore;
    }

    public BitmapStore getBitmapStore() {
        return bitmapStore;
    }

    /** The buffer factory of the given kind (0 = heap); one per kind. */
    public synchronized BufferFactory getBufferFactory(int kind) {
        if (bufferFactories[kind] == null) {
            bufferFactories[kind] = new BufferFactory(kind);
        }
        return bufferFactories[kind];
    }
}
