/*
 * Bundles the shared parts that every producer of the pipeline is built from, so they can be
 * handed over as one object. All fields are final and set in the constructor, with no checks.
 * Pipeline work needs the context, pools, decoders, caches and key factory together, and this
 * object keeps them in one place.
 */
package imaging;

import android.content.Context;

import bitmaps.BitmapCreator;
import buffers.BufferFactory;
import caches.DiskCache;
import caches.KeyFactory;
import caches.MemoryCache;
import decoders.CompositeDecoder;
import decoders.ProgressiveConfig;
import pools.BytePool;

/** The shared parts every producer of the pipeline is made from. */
public final class ProducerBuilder {
    public final Context context;
    public final BytePool bytePool;
    public final CompositeDecoder decoder;
    public final ProgressiveConfig progressiveConfig;
    /**
     * The downsample and resize flags are stored here for the producers to read.
     */
    public final boolean downsampleEnabled;
    public final boolean resizeEnabled;
    public final ExecutorSource executorSource;
    public final BufferFactory bufferFactory;
    /**
     * Each cache is kept as the exact object passed in, so whoever built this builder shares the
     * same caches with the producers.
     */
    public final MemoryCache decodedCache;
    public final MemoryCache encodedCache;
    public final DiskCache mainDiskCache;
    public final DiskCache smallDiskCache;
    public final KeyFactory keyFactory;
    public final BitmapCreator bitmapCreator;
    public final ReferenceFactory referenceFactory;

    /**
     * Stores all fifteen arguments as given; nothing is copied or checked for null.
     */
    public ProducerBuilder(Context context, BytePool bytePool, CompositeDecoder decoder,
            ProgressiveConfig progressiveConfig, boolean downsampleEnabled, boolean resizeEnabled,
            ExecutorSource executorSource, BufferFactory bufferFactory, MemoryCache decodedCache,
            MemoryCache encodedCache, DiskCache mainDiskCache, DiskCache smallDiskCache, KeyFactory keyFactory,
            BitmapCreator bitmapCreator, ReferenceFactory referenceFactory) {
        this.context = context;
        this.bytePool = bytePool;
        this.decoder = decoder;
        this.progressiveConfig = progressiveConfig;
        this.downsampleEnabled = downsampleEnabled;
        this.resizeEnabled = resizeEnabled;
        this.executorSource = executorSource;
        this.bufferFactory = bufferFactory;
        this.decodedCache = decodedCache;
        this.encodedCache = encodedCache;
        this.mainDiskCache = mainDiskCache;
        this.smallDiskCache = smallDiskCache;
        this.keyFactory = keyFactory;
        this.bitmapCreator = bitmapCreator;
        this.referenceFactory = referenceFactory;
    }
}
