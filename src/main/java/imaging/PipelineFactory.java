/*
 * Holds the image pipeline's parts for reuse. The four cache getters create their cache on first
 * call and return the same object afterwards; being synchronized, concurrent first calls still
 * build only one. The other parts are public fields assigned from outside, and their plain getters
 * return whatever has been set, which may be null. The static instance is likewise set by callers.
 */
package imaging;

import com.facebook.imagepipeline.platform.d_2;
import com.facebook.imagepipeline.producers.h1_2;

import java.io.File;

import animated.AnimatedFactory;
import bitmaps.BitmapCreator;
import caches.DiskCache;
import caches.MemoryCache;
import decoders.CompositeDecoder;
import transcoding.TranscoderFactory;

/** Holds the image pipeline's parts; each is built on first use and kept. */
public final class PipelineFactory {
    /**
     * Not assigned here; it stays null until other code sets it.
     */
    public static PipelineFactory instance;

    public final PipelineConfig config;
    public Pipeline pipeline;
    public SequenceBuilder sequenceBuilder;
    public h1_2 handoffQueue;
    public ProducerBuilder producerBuilder;
    public CompositeDecoder imageDecoder;
    public BitmapCreator bitmapCreator;
    public ReferenceFactory referenceFactory;
    public TranscoderFactory transcoderFactory;
    public AnimatedFactory animatedFactory;
    public d_2 platformDecoder;
    private MemoryCache decodedCache;
    private MemoryCache encodedCache;
    private DiskCache mainDiskCache;
    private DiskCache smallDiskCache;

    public PipelineFactory(PipelineConfig config) {
        this.config = config;
    }

    /**
     * Not synchronized and not lazy: null until the field is set.
     */
    public AnimatedFactory getAnimatedFactory() {
        return animatedFactory;
    }

    public d_2 getPlatformDecoder() {
        return platformDecoder;
    }

    public synchronized MemoryCache getDecodedCache() {
        if (decodedCache == null) {
            // Both memory caches are built with 256, and only the first call creates one.
            decodedCache = new MemoryCache(256);
        }
        return decodedCache;
    }

    public synchronized MemoryCache getEncodedCache() {
        if (encodedCache == null) {
            encodedCache = new MemoryCache(256);
        }
        return encodedCache;
    }

    public synchronized DiskCache getMainDiskCache() {
        if (mainDiskCache == null) {
            // The two disk caches use separate folders under config.cacheDir, image_cache and
            // image_small_cache.
            mainDiskCache = new DiskCache(new File(config.cacheDir, "image_cache"));
        }
        return mainDiskCache;
    }

    public synchronized DiskCache getSmallDiskCache() {
        if (smallDiskCache == null) {
            smallDiskCache = new DiskCache(new File(config.cacheDir, "image_small_cache"));
        }
        return smallDiskCache;
    }
}
